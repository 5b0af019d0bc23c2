/*
 * One callback whose action depends on kind. With kind 0 it tracks MenuEvents, then passes the
 * fragment and a CompletionToNotificationsAction that opens on CUSTOMISE_ALL_TOPICS to c_2.z. With
 * any other kind it makes the completion layout visible.
 */
package app.offers.completion

import android.view.View
import app.analytics.AnalyticsEventTracker
import app.events.MenuEvents
import com.bumptech.glide.c_2
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationStartScreen
import uk.co.meldenia.app.ui.screens.main.offers.selectedOffer.OffersSelectionCompletionFragment

internal class CompletionLambda(
    private val fragment: OffersSelectionCompletionFragment,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                (fragment.tracker as AnalyticsEventTracker).analytics.trackEvent(MenuEvents)
                val startScreen = OffersNotificationStartScreen.CUSTOMISE_ALL_TOPICS
                c_2.z(fragment, CompletionToNotificationsAction(startScreen))
            }

            else ->
                fragment.binding.completionLayout.visibility = View.VISIBLE
        }
    }
}
