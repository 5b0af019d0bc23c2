package app.bubble

import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEventTracker
import app.events.ProfileEvents
import uk.co.meldenia.app.ui.screens.main.notification.BubbleNotificationFragment

/**
 * Callbacks run by animator listeners; the success flag is not read by any branch.
 */
class BubbleStateCallback(
    val fragment: BubbleNotificationFragment,
    val kind: Int
) : (Boolean) -> Any? {

    override fun invoke(success: Boolean): Any? {
        when (kind) {

            // 0: reset the bubble and dismiss the current notification
            0 -> {
                // Reset bubble position
                fragment.binding.bubble.setTranslationX(0f)
                // Cleared before dismissing so no animation is treated as still pending once the
                // bubble resets.
                fragment.pendingAnimation = false

                // Walks up the fragment hierarchy and checks the activity; the results are unused
                val item = fragment.viewModel.stateFlow.value?.notification
                if (item != null) {
                    var fragmentStack: Fragment? = fragment.getParentFragment()
                    while (fragmentStack != null) {
                        val rootFragment = fragmentStack.getParentFragment()
                        fragmentStack = rootFragment
                    }
                    val activity = fragment.activity
                    activity?.isDestroyed()
                }

                // Dismiss the current notification
                fragment.viewModel.dismissCurrent()

                // Log analytics event
                (fragment.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(ProfileEvents.bubbleDismissed)

                return Unit
            }

            // 1: mark the bubble as shown
            1 -> {
                // Set before onDisplayed, since onDisplayed may dismiss at once when touch
                // exploration is active.
                fragment.pendingAnimation = true
                fragment.viewModel.onDisplayed()
                return Unit
            }

            // 2: hide the fragment view
            2 -> {
                // The fragment view may already be gone when the animation ends, so the null check
                // avoids hiding a destroyed view.
                val v = fragment.view
                if (v != null) {
                    v.setVisibility(View.GONE)
                }
                fragment.pendingAnimation = false
                return Unit
            }

            // Otherwise: mark the notification as displayed
            else -> {
                fragment.viewModel.onDisplayed()
                return Unit
            }
        }
    }
}
