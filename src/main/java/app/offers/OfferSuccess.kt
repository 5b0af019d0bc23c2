/*
 * Success state that carries the whole offer; prints as Success(offer=...).
 */
package app.offers

import uk.co.meldenia.app.engine.models.Offer

data class OfferSuccess(override val offer: Offer) : OfferState() {
    override fun toString() = "Success(offer=$offer)"
}
