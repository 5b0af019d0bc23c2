package app.offers2

import uk.co.meldenia.app.engine.models.Offer

class OfferInteractionLambda(
    private val interactions: OffersScreenInteractions,
    private val promoOffer: Offer,
    private val kind: Int
) : () -> Unit {

    /**
     * kind 0 opens what's included; every other value, including negatives, chooses the offer.
     */
    override fun invoke() {
        when (kind) {
            0 -> interactions.onWhatsIncludedClicked(promoOffer)
            else -> {
                interactions.onChooseOfferClicked(promoOffer)
            }
        }
    }
}
