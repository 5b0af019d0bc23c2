/*
 * Builds a coloured button on StyledButton with no elevation and no border, labelled by a string
 * resource read during composition. While loading, StyledButton swaps the label for a spinner and
 * drops clicks.
 */
package app.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/** A button in the given colour labelled with a string resource; a progress indicator while loading. */
@Composable
fun BadgeWithIcon(
    modifier: Modifier,
    color: Color,
    labelRes: Int,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
) {
    StyledButton(modifier, color, enabled, loading, null, null, onClick) {
        Text(stringResource(labelRes))
    }
}
