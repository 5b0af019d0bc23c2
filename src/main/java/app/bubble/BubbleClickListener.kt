package app.bubble

import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEventTracker
import app.events.ProfileEvents
import uk.co.meldenia.app.ui.screens.main.notification.BubbleNotificationFragment

/**
 * Click handler whose behaviour depends on selector: 0 logs the dismiss event and dismisses the
 * current bubble, any other value only reads the state.
 */
class BubbleClickListener(
    val fragment: BubbleNotificationFragment,
    val selector: Int  // choose which behavior
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (selector) {

            // Log the event and dismiss the current notification
            0 -> {
                (fragment.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(ProfileEvents.bubbleDismissed)
                // Dismissal happens before reading the state, so currentBubble is the value after
                // dismissCurrent, possibly the next queued notification.
                fragment.viewModel.dismissCurrent()
                val currentBubble = fragment.viewModel.stateFlow.value

                // Walks up the fragment hierarchy and checks the activity; the results are unused
                if (currentBubble?.notification != null) {
                    var fragmentStack: Fragment? = fragment.getParentFragment()
                    while (fragmentStack != null) {
                        fragmentStack = fragmentStack.getParentFragment()
                    }
                    fragment.activity?.isDestroyed()
                }
            }

            // Only reads the current state
            else -> {
                fragment.viewModel.stateFlow.value
            }
        }
    }
}
