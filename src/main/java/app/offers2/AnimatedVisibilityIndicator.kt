/*
 * Draws a circular progress spinner in the theme's onPrimary colour with a 2dp stroke, as the
 * content of an animated visibility block.
 */
package app.offers2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AnimatedVisibilityIndicator {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        CircularProgressIndicator(
            modifier = androidx.compose.foundation.layout.c0_2.i(Modifier, 20f),
            color = MaterialTheme.colors.onPrimary,
            strokeWidth = 2.dp
        )
    }
}
