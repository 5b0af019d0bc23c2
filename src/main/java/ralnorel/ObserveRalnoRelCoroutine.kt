package ralnorel

import app.notifications.NotificationEventHandler
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment

/**
 * Suspends for as long as the presenter's event flow is collected, so it ends only when the flow
 * completes or the scope is cancelled.
 */
suspend fun ObserveRalnoRelCoroutine(fragment: RalnoRelBottomSheetFragment) {
    fragment.getPresenter().events.collect(NotificationEventHandler(11, fragment))
}
