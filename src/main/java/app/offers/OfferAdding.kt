/*
 * Marks an offer as being added; prints as Adding(offer=...).
 */
package app.offers

import uk.co.meldenia.app.engine.models.Offer

data class OfferAdding(override val offer: Offer) : OfferChange(offer) {
    override fun toString() = "Adding(offer=$offer)"
}
