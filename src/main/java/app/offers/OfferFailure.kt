/*
 * Failure state for a whole offer, with an optional error message and throwable, either of which
 * may be null.
 */
package app.offers

import uk.co.meldenia.app.engine.models.Offer

data class OfferFailure(
    override val offer: Offer,
    val errorMessage: String?,
    val throwable: Throwable?,
) : OfferState() {
    override fun toString() = "Failure(offer=$offer, errorMessage=$errorMessage, throwable=$throwable)"
}
