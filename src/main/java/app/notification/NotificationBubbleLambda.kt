/*
 * Restart callback that reruns one of two composables with stored arguments, picked by the arity
 * field. It passes the stored mask with its lowest bit set instead of the incoming one.
 */
package app.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class NotificationBubbleLambda(
    private val functionReference: Any,
    private val backgroundColour: Color,
    private val isVisible: Boolean,
    private val onButtonClicked: Function<Unit>,
    private val content_changed: Int,
    private val arity: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // The first and fourth fields are untyped and are cast according to the mode, so each mode
        // must be paired with field values of the matching types.
        when (arity) {
            0 -> {
                // Mode 0 restarts NotificationBubbleHost.addBubble with its content slot.
                @Suppress("UNCHECKED_CAST")
                (functionReference as NotificationBubbleHost).addBubble(
                    this.backgroundColour,
                    this.isVisible,
                    this.onButtonClicked as @Composable () -> Unit,
                    p0,
                    this.content_changed or 1
                )
            }
            else -> {
                // In this mode the fields serve as the modifier, button colour, visibility and
                // click handler for CtaButton.
                @Suppress("UNCHECKED_CAST")
                CtaButton(
                    functionReference as Modifier,
                    backgroundColour,
                    isVisible,
                    onButtonClicked as () -> Unit,
                    p0,
                    content_changed or 1
                )
            }
        }
    }

}
