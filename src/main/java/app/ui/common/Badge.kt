/*
 * Builds a coloured badge on SurfaceContainer with no elevation and no border. Its row holds the
 * caller's drawable, an 8 dp gap and the text. Clicks reach onClick only while the badge is
 * enabled.
 */
package app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A button in the given colour showing a drawable, then its text. */
@Composable
fun Badge(
    modifier: Modifier,
    color: Color,
    text: String,
    enabled: Boolean,
    drawable: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    SurfaceContainer(modifier, color, enabled, null, null, onClick) {
        drawable()
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}
