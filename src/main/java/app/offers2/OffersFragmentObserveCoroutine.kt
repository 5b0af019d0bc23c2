/*
 * Suspends while forwarding each view model event to a NotificationEventHandler bound to the
 * fragment.
 */
package app.offers2

import app.notifications.NotificationEventHandler
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment

suspend fun offersObserve(fragment: OffersFragment) {
    fragment.viewModel.events.collect(NotificationEventHandler(12, fragment))
}
