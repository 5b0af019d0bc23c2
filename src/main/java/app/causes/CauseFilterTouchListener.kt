/*
 * Serves three unrelated touch handlers under one listener type. kind decides how target is cast,
 * so a target that does not match its kind throws ClassCastException.
 */
package app.causes

import android.view.MotionEvent
import android.view.View
import app.bubble.BubbleDisplayState
import app.touch.TouchTracker
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseFilterFragment
import uk.co.meldenia.app.ui.screens.main.notification.BubbleNotificationFragment
import app.cache2.BottomSheetUtils

class CauseFilterTouchListener(
    val kind: Int,
    val target: Any
) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val target = target
        when (kind) {
            0 -> {
                val fragment = target as CauseFilterFragment
                val bottomSheet = fragment.getBinding().bottomSheet
                val isOpen = BottomSheetUtils.isOpen(BottomSheetUtils.behaviorOf(bottomSheet))
                if (isOpen) {
                    fragment.closeSheet()
                }
                // Returning true when the sheet was open consumes the touch, so that touch only
                // closes the sheet and does not reach the views below.
                return isOpen
            }
            1 -> {
                val fragment = target as BubbleNotificationFragment
                val value = fragment.getViewModel4().bubbles.state.value
                // Action 0 is ACTION_DOWN. The bubble is dismissed only while it is displaying and
                // dismissible, and the touch is never consumed.
                if (motionEvent.action == 0 && value != null && value.state == BubbleDisplayState.Displaying && value.notification.dismissible) {
                    fragment.getViewModel4().dismissBubble()
                }
                return false
            }
            else -> {
                val tracker = target as TouchTracker
                // Action 1 is ACTION_UP. A gap outside 0 to 300 ms, such as 450 ms, clears
                // touchedRecently before onTouchUp runs, while a 120 ms gap leaves it set. In both
                // cases the flag is set again and the time refreshed afterwards.
                if (motionEvent.action == 1) {
                    val elapsed = System.currentTimeMillis() - tracker.lastTouchAt
                    if (elapsed !in 0L..300L) {
                        tracker.touchedRecently = false
                    }
                    tracker.onTouchUp()
                    tracker.touchedRecently = true
                    tracker.lastTouchAt = System.currentTimeMillis()
                }
                return false
            }
        }
    }
}
