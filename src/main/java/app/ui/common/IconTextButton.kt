/*
 * Builds a button on ColouredButton whose row holds the caller's icon, a gap of iconSpacing and
 * the text. The foreground colour becomes the button's content colour, so the text takes it unless
 * style sets a colour of its own. Padding, elevation and clicks go straight to ColouredButton.
 */
package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** A button holding an icon, a gap and one line of text, in the given colours and text style. */
@Composable
fun IconTextButton(
    modifier: Modifier,
    text: String,
    contentPadding: PaddingValues,
    foregroundColor: Color,
    backgroundColor: Color,
    style: TextStyle,
    enabled: Boolean,
    elevation: ButtonElevation?,
    iconSpacing: Dp,
    onClick: () -> Unit,
    drawable: @Composable () -> Unit,
) {
    ColouredButton(modifier, contentPadding, foregroundColor, backgroundColor, enabled, elevation, onClick) {
        drawable()
        Spacer(Modifier.width(iconSpacing))
        Text(text = text, style = style)
    }
}
