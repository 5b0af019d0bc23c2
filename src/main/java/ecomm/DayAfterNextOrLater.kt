/*
 * Earliest-slot label for two or more days ahead, holding formatted text.
 */
package ecomm

import app.support2.EcommOfferCard

internal data class DayAfterNextOrLater(val time: String) : EcommOfferCard()
