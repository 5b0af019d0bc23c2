/*
 * Drives a horizontal drag of the notification bubble. While enabled, it feeds every event to a
 * GestureDetector that reports to BubbleSwipeListener. Events the detector does not consume either
 * move the bubble with the finger or, on release or cancel, animate it back to zero translation.
 * The down position is stored before the detector sees the event, because the swipe listener's
 * fling check reads it.
 */
package bubble.gesture

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import app.animation.AnimationUtils2
import app.animator.startWithLifecycle
import app.bubble.BubbleStateCallback
import androidx.fragment.app.Fragment
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.notification.BubbleNotificationFragment

class FlingTouchListener(
    context: Context,
    val fragment: Fragment?,
) : View.OnTouchListener {

    val gestureDetector = GestureDetector(context, BubbleSwipeListener(this))

    var downX = 0f

    /**
     * Starts false, so every touch is declined until a caller turns the listener on.
     */
    var enabled: Boolean = false

    /**
     * Resolved once on first use; the pixel dimension is compared against fling velocities in
     * pixels per second.
     */
    val threshold = lazy { context.resources.getDimension(R.dimen.home_notification_height) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!enabled) return false

        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.rawX
        }

        // When the detector consumes the event, such as a down, tap or qualifying fling, no drag
        // or snap-back runs.
        if (!gestureDetector.onTouchEvent(event)) {
            if (event.action == MotionEvent.ACTION_MOVE) {
                // Example: a down at rawX 300 followed by a move to 380 sets translationX to 80.
                val dx = event.rawX - downX
                if (fragment != null) {
                    (fragment as BubbleNotificationFragment).binding.bubble.translationX = dx
                }

                return false
            }

            // A release that was not a qualifying fling springs the bubble back to its resting
            // position.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (fragment != null) {
                    val bubbleFragment = fragment as BubbleNotificationFragment
                    val bubble: LinearLayout = bubbleFragment.binding.bubble
                    val animators = listOf(AnimationUtils2.translationXAnimator(bubble, 0f))
                    val set = AnimatorSet()
                    set.playTogether(animators)
                    set.startWithLifecycle(null, BubbleStateCallback(bubbleFragment, 3))
                    bubbleFragment.bubbleAnimator = set
                }

                return true
            }

            return false
        } else {
            return true
        }
    }
}
