/*
 * Loading state that carries the whole offer; prints as Loading(offer=...).
 */
package app.offers

import uk.co.meldenia.app.engine.models.Offer

data class OfferLoading(override val offer: Offer) : OfferState() {
    override fun toString() = "Loading(offer=$offer)"
}
