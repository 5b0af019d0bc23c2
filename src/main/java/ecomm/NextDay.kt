/*
 * Earliest-slot label for tomorrow, holding the already formatted slot time.
 */
package ecomm

import app.support2.EcommOfferCard

internal data class NextDay(val time: String) : EcommOfferCard()
