/*
 * Pairs an offers clock type with an expiry text type; toString prints both fields.
 */
package app.expiry

import app.ui.helpers2.ExpiryComposables

data class OffersExpiryConfig(
    val clockType: OffersClockType,
    val textType: ExpiryComposables
) {

    override fun toString(): String {
        return "OffersExpiryConfig(clockType=$clockType, textType=$textType)"
    }
}
