/*
 * Draws a call-to-action as an OutlinedButton or a filled Button. It wires action to the click,
 * isEnabled to the enabled state and title into one Text, and puts the caller's modifier on the
 * button itself.
 */
package app.button

import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
internal fun ButtonContent(
    callToAction: ButtonCallToAction,
    style: TextStyle,
    outlined: Boolean,
    modifier: Modifier,
) {
    // The outlined label is colored with the theme's primary color explicitly. The filled label
    // has no color, so Text falls back to the style's color or the content color Button provides.
    if (outlined) {
        OutlinedButton(
            onClick = callToAction.action,
            modifier = modifier,
            enabled = callToAction.isEnabled,
        ) {
            // The label gets a bare Modifier, so the caller's modifier never reaches the text.
            Text(
                callToAction.title,
                modifier = Modifier,
                color = MaterialTheme.colors.primary,
                style = style,
            )
        }
    } else {
        Button(
            onClick = callToAction.action,
            modifier = modifier,
            enabled = callToAction.isEnabled,
        ) {
            Text(
                callToAction.title,
                style = style,
            )
        }
    }
}
