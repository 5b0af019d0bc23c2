/*
 * Marks an offer as added; prints as Added(offer=...).
 */
package app.offers

import uk.co.meldenia.app.engine.models.Offer

data class OfferAdded(override val offer: Offer) : OfferChange(offer) {
    override fun toString() = "Added(offer=$offer)"
}
