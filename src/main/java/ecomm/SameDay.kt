/*
 * Earliest-slot label for today, holding the already formatted slot time.
 */
package ecomm

import app.support2.EcommOfferCard

internal data class SameDay(val time: String) : EcommOfferCard()
