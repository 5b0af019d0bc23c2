/*
 * Turns cached regular offers into a stream with selected offers removed. It also checks an
 * offer's status through the repository.
 */
package app.offers

import app.repository.Success
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.OfferType
import uk.co.meldenia.app.engine.models.RegularOffers

class RegularOffersViewModel(
    private val offersRepository: OfferRepository,
    private val regularOffersUseCase: RegularOffersCache
) {
    /**
     * Null cache values are skipped, and mapLatest cancels a transformation still running when a
     * newer value arrives.
     */
    val offers = regularOffersUseCase.regularOffers
        .filterNotNull().mapLatest { withoutSelectedOffers(it.data) }

    private fun countSelectedRegularOffers(regularOffers: RegularOffers) =
        regularOffers.offers
            .count { offer -> offer.isSelected && offer.offerType == OfferType.REGULAR }

    private fun withoutSelectedOffers(offers: RegularOffers) =
        offers.copy(offers = offers.offers.filterNot { it.isSelected })

    /**
     * Suspends until the repository's flow for this offer id gives its first non-null value.
     * Returns true only if that value is a Success.
     */
    suspend fun updateOfferSelection(offer: Offer) =
        offersRepository.watchOffer(offer.id).filterNotNull().first() is Success
}
