/*
 * Final OfferChange once an offer has been added. Equality uses only offer, so a StateFlow ignores
 * a repeated GoneState for an equal offer.
 */
package app.offers

import uk.co.meldenia.app.engine.models.Offer

class GoneState(override val offer: Offer) : OfferChange(offer) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoneState) return false

        if (offer != other.offer) return false

        return true
    }

    override fun hashCode(): Int {
        return offer.hashCode()
    }

    override fun toString(): String {
        return "Gone(offer=$offer)"
    }
}
