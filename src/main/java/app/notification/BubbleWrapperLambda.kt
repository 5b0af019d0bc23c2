/*
 * Captures the arguments of one animatedBubble call so it can be rerun with a fresh composer, for
 * instance as a restart callback.
 */
package app.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class BubbleWrapperLambda(
    private val modifier: Modifier,
    private val isVisible: Boolean,
    private val heightDp: Float,
    private val backgroundColour: Color,
    private val bubbleContent: @Composable (() -> Unit),
    private val bubbleContent_changed: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p0: Composer?, p1: Int?) {
        // Only the composer comes from the caller. The mask p1 is ignored, and the stored mask is
        // passed with its lowest bit set.
        animatedBubble(
            modifier = this.modifier,
            isVisible = this.isVisible,
            heightDp = this.heightDp,
            backgroundColour = this.backgroundColour,
            bubbleContent = this.bubbleContent,
            `$composer` = p0,
            `$changed` = this.bubbleContent_changed or 1
        )
    }

}
