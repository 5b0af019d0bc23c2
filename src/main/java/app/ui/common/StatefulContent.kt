/*
 * Draws a material button whose content colour is textColor, on the default background. The state
 * changes only what is drawn inside it. Clicks reach onClick whenever enabled is true, during
 * LOADING and SUCCESS too.
 */
package app.ui.common

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.button.PromoCallback

/** A button whose content follows its state: the content, the loading content while loading, the completed content once done. */
@Composable
fun StatefulContent(
    modifier: Modifier,
    textColor: Color,
    state: PromoCallback,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    loadingContent: @Composable () -> Unit,
    completedContent: @Composable () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(contentColor = textColor),
    ) {
        // Each slot is called inside the button's row, so whatever it emits is laid out
        // horizontally.
        when (state) {
            PromoCallback.DEFAULT -> content()
            PromoCallback.LOADING -> loadingContent()
            PromoCallback.SUCCESS -> completedContent()
        }
    }
}
