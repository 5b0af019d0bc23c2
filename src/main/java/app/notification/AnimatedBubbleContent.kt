/*
 * Renders a content slot inside a padded, flat, rounded card, shaped as a function of an
 * animated-visibility scope, a composer and a change mask so it can serve as animated content. The
 * card tree is built as a composable lambda and run at once with the given composer, and neither
 * the scope nor the incoming mask is read.
 */
package app.notification

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AnimatedBubbleContent(
    private val paddingDp: Dp,
    private val backgroundColour: Color,
    private val content: @Composable () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer, changed: Int
    ) {
        // Vertical padding is half the horizontal padding, so 8.dp gives 8 at the sides and 4
        // above and below.
        val body: @Composable () -> Unit = {
            Box(
                modifier = Modifier.padding(horizontal = paddingDp, vertical = paddingDp / 2)
            ) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(4),
                    backgroundColor = backgroundColour,
                    elevation = 0.dp
                ) {
                    content()
                }
            }
        }
        // A composable lambda compiles to a (Composer, Int) function, so the body
        // is run with the composer given here.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        val runBody = body as (Composer, Int) -> Unit
        runBody(composer, 0)
    }
}
