/*
 * Holds ColouredButton, the shared base of TextButton, IconTextButton and StyledText, and
 * TextButton, its plainest use with one line of styled text. ColouredButton passes the caller's
 * padding, elevation and both colours to material's Button. Every button built on it therefore
 * follows one colour rule: the background colour fills it and its content inherits the foreground
 * colour.
 */
package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A button holding one line of text, in the given colours and text style. */
@Composable
fun TextButton(
    modifier: Modifier,
    text: String,
    contentPadding: PaddingValues,
    foregroundColor: Color,
    backgroundColor: Color,
    style: TextStyle,
    enabled: Boolean,
    elevation: ButtonElevation?,
    onClick: () -> Unit,
) {
    ColouredButton(modifier, contentPadding, foregroundColor, backgroundColor, enabled, elevation, onClick) {
        Text(text = text, style = style)
    }
}

/** The button of the text buttons here: material's Button in the given colours, padding and elevation. */
@Composable
internal fun ColouredButton(
    modifier: Modifier,
    contentPadding: PaddingValues,
    foregroundColor: Color,
    backgroundColor: Color,
    enabled: Boolean,
    elevation: ButtonElevation?,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // content is passed through as the RowScope lambda, so callers may use weight and other row
    // modifiers. The disabled colours remain ButtonDefaults' own.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = foregroundColor),
        contentPadding = contentPadding,
        content = content,
    )
}
