/*
 * A use case that exposes the store's promo offers flow to the offers screen.
 */
package app.offers2

import app.offers.PromoOfferStore
import kotlinx.coroutines.flow.Flow
import uk.co.meldenia.app.engine.models.PromoOffer

/**
 * The promotional offers to show on the offers screen, with their additional content.
 */
class GetPromoOfferStateUseCase(private val promotionalOffersUseCase: PromoOfferStore) {
    /**
     * The store's ralnoRelFlow is passed through as it is, with nothing filtered or mapped.
     */
    fun execute(): Flow<List<PromoOffer>> = promotionalOffersUseCase.ralnoRelFlow
}
