/*
 * Loaded offers list state: the animated items, a maximum selection count and the server's
 * selected count.
 */
package app.offers2

import promotions.OfferListItem

data class OffersListState(
    val maxSelection: Int,
    override val animatedOffers: ArrayList<OfferListItem>,
    val serverSelectedOffers: Int
) : AnimatedOffersState() {

    override fun toString(): String = "Offers(maxSelection=$maxSelection, animatedOffers=$animatedOffers, serverSelectedOffers=$serverSelectedOffers)"
}
