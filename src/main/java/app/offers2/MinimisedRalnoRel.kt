/*
 * RalnoRelState variant that carries its items and prints as Minimised.
 */
package app.offers2

import promotions.OfferListItem

data class MinimisedRalnoRel(val ralnoRel: ArrayList<OfferListItem>) : RalnoRelState() {

    override fun toString(): String = "Minimised(ralnoRel=$ralnoRel)"
}
