/*
 * OfferChange for an offer with no pending action. AddOfferHandler starts from it and returns to
 * it after an error. Equality uses only offer.
 */
package app.offers

import uk.co.meldenia.app.engine.models.Offer

class OfferState(override val offer: Offer) : OfferChange(offer) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferState) return false

        if (offer != other.offer) return false

        return true
    }

    override fun hashCode(): Int {
        return offer.hashCode()
    }

    override fun toString(): String {
        return "Offer(offer=$offer)"
    }
}
