/*
 * Event wrapping one Offer. Equality and hashing are handed entirely to that Offer.
 */
package app.events

import com.bumptech.glide.c_2
import uk.co.meldenia.app.engine.models.Offer

class OfferSelected2(val offer: Offer) : c_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferSelected2) return false

        // Offer's own equals decides whether two selection events count as the same.
        if (offer != other.offer) return false

        return true
    }

    override fun hashCode(): Int {
        return offer.hashCode()
    }

    override fun toString(): String {
        return "OfferSelected(offer=$offer)"
    }


}
