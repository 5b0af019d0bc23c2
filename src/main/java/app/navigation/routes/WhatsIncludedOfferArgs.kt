/*
 * Wraps the Offer object the offers-list details screen opens with.
 */
package app.navigation.routes

import uk.co.meldenia.app.engine.models.Offer

data class WhatsIncludedOfferArgs(val offer: Offer) {
    override fun toString() = "NavArgs(offer=$offer)"
}
