/*
 * ResourceLabelButton forwards all its arguments unchanged to BadgeWithIcon.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common.BadgeWithIcon

/**
 * The label arrives as an Int, labelRes, passed on as is. enabled defaults to true and loading to
 * false.
 */
@Composable
fun ResourceLabelButton(
    modifier: Modifier = Modifier,
    color: Color,
    labelRes: Int,
    enabled: Boolean = true,
    loading: Boolean = false,
    onButtonClicked: () -> Unit,
) = BadgeWithIcon(modifier, color, labelRes, enabled, loading, onButtonClicked)
