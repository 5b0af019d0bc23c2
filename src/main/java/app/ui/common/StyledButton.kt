/*
 * Builds the loading button that BadgeWithIcon and SmallButtonContent use, on top of
 * SurfaceContainer. While loading, a 24 dp spinner in the button's content colour replaces the
 * content and the click wrapper drops taps. The button stays enabled as the caller set it.
 */
package app.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A button in the given colour; while loading it shows a progress indicator in place of its content and takes no clicks. */
@Composable
fun StyledButton(
    modifier: Modifier,
    color: Color,
    enabled: Boolean,
    loading: Boolean,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    SurfaceContainer(modifier, color, enabled, elevation, border, { if (!loading) onClick() }) {
        if (loading) CircularProgressIndicator(Modifier.size(24.dp), LocalContentColor.current) else content()
    }
}
