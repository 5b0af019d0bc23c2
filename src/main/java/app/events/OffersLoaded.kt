/*
 * Event holding the loaded offers. The constructor takes an ArrayList but exposes it only as a
 * read-only List.
 */
package app.events

import com.bumptech.glide.c_2
import uk.co.meldenia.app.engine.models.Offer

class OffersLoaded(offers: ArrayList<Offer>) : c_2() {
    /**
     * The list is assigned, not copied, so later changes the caller makes to the ArrayList show up
     * here and in hashCode.
     */
    val offers: List<Offer> = offers

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffersLoaded) return false

        if (offers != other.offers) return false

        return true
    }

    override fun hashCode(): Int {
        return offers.hashCode()
    }

    override fun toString(): String {
        return "OffersLoaded(offers=$offers)"
    }


}
