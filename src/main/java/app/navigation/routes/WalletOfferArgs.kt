/*
 * Wraps the Offer object the wallet offer screen opens with.
 */
package app.navigation.routes

import uk.co.meldenia.app.engine.models.Offer

data class WalletOfferArgs(val offer: Offer) {
    override fun toString() = "NavArgs(offer=$offer)"
}
