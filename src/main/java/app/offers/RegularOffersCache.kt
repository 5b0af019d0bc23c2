/*
 * Builds the regular-offers view from each Offers value of the repository's offersState.cache()
 * flow. The latest result is held in a state flow that starts eagerly on the IO dispatcher. Each
 * value keeps the REGULAR and PROMOTIONAL offers and takes the selection limit from the REGULAR
 * entry in maximumSelections. The flow holds null until the first value arrives.
 */
package app.offers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.Offers
import uk.co.meldenia.app.engine.models.OfferType
import uk.co.meldenia.app.engine.models.RegularOffers

class RegularOffersCache(val offersRepository: OfferRepository) {

    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    private fun Offers.toRegularOffers(): RegularOffers {
        fun Offer.qualifiesForRegularOffers(): Boolean {
            return offerType == OfferType.REGULAR || includeInRegularOffers(this)
        }

        // Falls back to 0 when maximumSelections is null or has no REGULAR entry; for example, a
        // list with only a PROMOTIONAL entry gives maxSelections 0.
        val offerLimit = maximumSelections?.find { it.type == OfferType.REGULAR }?.maximumSelections ?: 0
        return RegularOffers(
            maxSelections = offerLimit,
            offers = offers.filter { it.qualifiesForRegularOffers() },
        )
    }

    /** Promotional offers are listed among the regular ones too (the offers-with-promotions list). */
    private fun includeInRegularOffers(offer: Offer): Boolean = offer.offerType == OfferType.PROMOTIONAL

    val regularOffers: StateFlow<RegularOffersSuccess?> = offersRepository.offersState
        .cache()
        .map {
            RegularOffersSuccess(it.toRegularOffers())
        }.stateIn(
            scope = CoroutineScope(coroutineDispatcher),
            started = SharingStarted.Eagerly,
            initialValue = null
        )
}
