/*
 * Value holder carrying a read-only list of offer list items.
 */
package app.offers2

import promotions.OfferListItem

data class GoToPromoOffer(val ralnoRel: List<OfferListItem>)
