/*
 * Turns gestures detected on the notification bubble into state changes and animations. A press
 * marks the bubble view-model state as under user interaction. A fast enough horizontal fling
 * slides the bubble off the screen edge in the fling's direction and hands the fragment's
 * swipe-away callback to the animation start. The fragment, threshold and down position all come
 * from the owning FlingTouchListener, which must record downX on ACTION_DOWN before the detector
 * can report a fling.
 */
package bubble.gesture

import android.animation.AnimatorSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.animation.AnimationUtils2
import app.animator.startWithLifecycle
import app.bubble.BubbleDisplayState
import app.util.ScreenUtils
import uk.co.meldenia.app.ui.screens.main.notification.BubbleNotificationFragment

class BubbleSwipeListener(
    val touchListener: FlingTouchListener
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returns true even when the fragment or state value is null, so the touch listener treats the
     * down as handled and keeps receiving the rest of the gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        val fragment = touchListener.fragment
        if (fragment != null) {
            val bubbleState = (fragment as BubbleNotificationFragment).viewModel.state
            val value = bubbleState.value
            if (value != null) {
                bubbleState.value = value.copy(state = BubbleDisplayState.UnderUserInteraction)
            }
        }
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Distance is measured in raw screen coordinates from the down point stored by the touch
        // listener, not from e1, which may be null.
        val distanceX = e2.rawX - touchListener.downX

        val fragment = touchListener.fragment
        val threshold = touchListener.threshold

        when {
            // Direction and speed must both agree: with a threshold of 200, a fling 150 px to the
            // right at 800 px/s exits right, while a rightward drag flung leftward matches neither
            // branch and returns false.
            distanceX > 0 && velocityX > threshold.value -> {
                if (fragment != null) {
                    val bubbleFragment = fragment as BubbleNotificationFragment
                    val bubble: View = bubbleFragment.binding.bubble
                    // The target is a full screen width, so the bubble ends entirely past the
                    // right edge wherever the drag left it.
                    val animators = listOf(
                        AnimationUtils2.translationXAnimator(
                            bubble,
                            ScreenUtils.getScreenWidth(bubble.context).toFloat()
                        )
                    )
                    val duration = com.bumptech.glide.d_2.L(bubble.resources)
                    val set = AnimatorSet()
                    set.duration = duration
                    set.playTogether(animators)
                    set.startWithLifecycle(bubbleFragment, bubbleFragment.onSwipedAway)
                    bubbleFragment.bubbleAnimator = set
                }
                return true
            }

            // Mirror of the right branch: a leftward distance with velocity below minus the
            // threshold sends the bubble a full screen width to the left.
            distanceX < 0 && velocityX < -threshold.value -> {
                if (fragment != null) {
                    val bubbleFragment = fragment as BubbleNotificationFragment
                    val bubble: View = bubbleFragment.binding.bubble
                    val animators = listOf(
                        AnimationUtils2.translationXAnimator(
                            bubble,
                            -ScreenUtils.getScreenWidth(bubble.context).toFloat()
                        )
                    )
                    val duration = com.bumptech.glide.d_2.L(bubble.resources)
                    val set = AnimatorSet()
                    set.duration = duration
                    set.playTogether(animators)
                    set.startWithLifecycle(bubbleFragment, bubbleFragment.onSwipedAway)
                    bubbleFragment.bubbleAnimator = set
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * Returning true makes a tap count as consumed, so FlingTouchListener returns true on the up
     * event and skips its snap-back animation.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }
}
