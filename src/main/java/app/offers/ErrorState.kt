/*
 * Marks a failed add for the wrapped offer. equals and hashCode use only wrappedOffer, so two
 * errors for equal offers compare equal, and a StateFlow drops a repeated one.
 */
package app.offers

class ErrorState(val wrappedOffer: OfferState) : OfferChange(wrappedOffer.offer) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (wrappedOffer != other.wrappedOffer) return false

        return true
    }

    override fun hashCode(): Int {
        return wrappedOffer.hashCode()
    }

    override fun toString(): String {
        return "Error(wrappedOffer=$wrappedOffer)"
    }
}
