/*
 * Wraps material's Button, setting only its background colour, so the content colour and the
 * disabled colours are ButtonDefaults' own. A null elevation gives a flat button.
 */
package app.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A button in the given colour, with its elevation and border, around the content it is given. */
@Composable
fun SurfaceContainer(
    modifier: Modifier,
    color: Color,
    enabled: Boolean,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        border = border,
        colors = ButtonDefaults.buttonColors(backgroundColor = color),
    ) {
        // content has no RowScope receiver, so callers cannot use weight. Whatever it emits still
        // lays out in the button's row.
        content()
    }
}
