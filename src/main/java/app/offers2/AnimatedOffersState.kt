/*
 * The base state of the animated offers list; every state exposes its OfferListItem list.
 */
package app.offers2

import promotions.OfferListItem

/** The offers list's state: the offers (OffersListState) or loading with the last list (LoadingOffers). */
abstract class AnimatedOffersState {
    abstract val animatedOffers: List<OfferListItem>
}
