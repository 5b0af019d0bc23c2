/*
 * Earliest-slot label for a slot dated before today, holding formatted text.
 */
package ecomm

import app.support2.EcommOfferCard

internal data class Past(val time: String) : EcommOfferCard()
