/*
 * Builds a text button on ColouredButton that can show progress. While isLoading, a 24 dp spinner
 * in the foreground colour replaces the text, and taps are dropped before they reach onClick. The
 * enabled state stays as the caller passed it, so a loading button still looks enabled.
 */
package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A text button in the given colours and text style; while loading it shows a progress indicator and takes no clicks. */
@Composable
fun StyledText(
    modifier: Modifier,
    text: String,
    contentPadding: PaddingValues,
    foregroundColor: Color,
    backgroundColor: Color,
    style: TextStyle,
    enabled: Boolean,
    isLoading: Boolean,
    elevation: ButtonElevation?,
    onClick: () -> Unit,
) {
    ColouredButton(modifier, contentPadding, foregroundColor, backgroundColor, enabled, elevation, { if (!isLoading) onClick() }) {
        if (isLoading) CircularProgressIndicator(Modifier.size(24.dp), foregroundColor) else Text(text = text, style = style)
    }
}
