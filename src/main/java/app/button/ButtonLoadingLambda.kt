/*
 * Draws a filled Material Button with a custom background. Its label's color and style are set
 * separately through ButtonLabel.
 */
package app.button

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun LabelButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    text: String,
    textColor: Color,
    enabled: Boolean = true,
    onButtonClicked: () -> Unit,
) {
    // buttonColors overrides only the background, so disabled colors keep the library defaults.
    // The label ignores the content color because ButtonLabel sets textColor explicitly.
    Button(
        onClick = onButtonClicked,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
    ) {
        // LocalTextStyle is read inside the button's content, so it picks up the text style the
        // Material Button provides there.
        ButtonLabel(text, textColor, LocalTextStyle.current)
    }
}
