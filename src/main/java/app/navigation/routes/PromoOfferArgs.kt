/*
 * Wraps the promo offer navigation arguments read by PromoOfferScreen.
 */
package app.navigation.routes

import ralnorel.PromoOfferNavArgs

data class PromoOfferArgs(
    val navArgs: PromoOfferNavArgs
) {
    override fun toString(): String = "NavArgs(navArgs=$navArgs)"
}
