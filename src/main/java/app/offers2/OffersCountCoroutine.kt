/*
 * Counts the offers held in the given state, and for a successful load also refreshes the view
 * model's notification state from the bonus flag and the e-commerce flag.
 */
package app.offers2

import app.offers.LoadingState
import app.offers.RegularOffersState
import app.offers.SuccessState
import app.offers.UiStateEmpty

suspend fun offersCount(localOffers: RegularOffersState?, isEcommOffer: Boolean, viewModel: OffersViewModel): Int {
    return when (localOffers) {
        is SuccessState -> {
            // Only the success case has this side effect; a loading state returns its cache size,
            // or 0 with no cache, and empty or null return 0.
            viewModel.updateNotificationState(localOffers.wasBonusOffer, isEcommOffer)
            localOffers.data.size
        }
        is LoadingState -> localOffers.cache?.size ?: 0
        is UiStateEmpty -> 0
        null -> 0
    }
}
