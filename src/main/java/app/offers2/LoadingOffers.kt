/*
 * Loading state that shows the cached list state's offers, or an empty list when there is no
 * cache.
 */
package app.offers2

import promotions.OfferListItem

data class LoadingOffers(val cache: OffersListState?) : AnimatedOffersState() {

    override val animatedOffers: List<OfferListItem>
        get() = cache?.animatedOffers ?: emptyList()

    override fun toString(): String = "Loading(cache=$cache)"
}
