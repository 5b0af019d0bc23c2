/*
 * Captures the arguments of one bubbleLayout call so it can be rerun later with a fresh composer.
 */
package app.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BubbleLayoutLambda(
    private val modifier: Modifier,
    private val bubbles: @Composable NotificationBubbleHost.() -> Unit,
    private val primaryBubbleVisible: Boolean,
    private val availableMaxWidth: Float,
    private val primaryContentMeasured: Boolean,
    private val content: @Composable ((Modifier) -> Unit),
    private val content_changed: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p0: Composer?, p1: Int?) {
        // The stored values go through unchanged. The incoming mask p1 is ignored, and the stored
        // mask is passed with its lowest bit set, so 4 becomes 5 and 5 stays 5.
        bubbleLayout(
            modifier = this.modifier,
            bubbles = this.bubbles,
            primaryBubbleVisible = this.primaryBubbleVisible,
            availableMaxWidth = this.availableMaxWidth,
            primaryContentMeasured = this.primaryContentMeasured,
            content = this.content,
            `$composer` = p0,
            `$changed` = this.content_changed or 1
        )
    }

}
