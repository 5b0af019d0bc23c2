/*
 * DrawableButton forwards its color, text, enabled flag, drawable slot and click handler unchanged
 * to Badge.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common.Badge

/**
 * enabled has no default here, so each caller must state it.
 */
@Composable
fun DrawableButton(
    modifier: Modifier = Modifier,
    color: Color,
    text: String,
    enabled: Boolean,
    drawable: @Composable () -> Unit,
    onButtonClicked: () -> Unit,
) = Badge(modifier, color, text, enabled, drawable, onButtonClicked)
