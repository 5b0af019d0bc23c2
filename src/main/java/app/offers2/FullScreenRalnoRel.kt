/*
 * RalnoRelState variant that carries its items and prints as FullScreen.
 */
package app.offers2

import promotions.OfferListItem

data class FullScreenRalnoRel(val ralnoRel: ArrayList<OfferListItem>) : RalnoRelState() {

    override fun toString(): String = "FullScreen(ralnoRel=$ralnoRel)"
}
