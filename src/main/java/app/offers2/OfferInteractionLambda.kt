package app.offers2

import promotions.OfferListItem

class OfferInteractionLambda(
    private val interactions: OffersScreenInteractions,
    private val promoOffer: OfferListItem,
    private val kind: Int
) : () -> Unit {

    /**
     * kind 0 opens info; every other value, including negatives, chooses the offer.
     */
    override fun invoke() {
        when (kind) {
            0 -> interactions.onInfoClicked(promoOffer.id)
            else -> {
                interactions.onChooseOfferClicked(promoOffer.id)
            }
        }
    }
}
