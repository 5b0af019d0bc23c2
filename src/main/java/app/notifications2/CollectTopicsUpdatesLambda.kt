/*
 * Suspends while collecting the view model's event flow into a NotificationEventHandler. A shared
 * flow never completes, so only cancelling the caller's coroutine ends it.
 */
package app.notifications2

import app.notifications.NotificationEventHandler
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationsModalFragment

public suspend fun startCollecting(fragment: OffersNotificationsModalFragment) {
    fragment.getViewModel().eventFlowCopy.collect(NotificationEventHandler(9, fragment))
}
