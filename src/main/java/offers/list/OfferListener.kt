/*
 * Every implementer must provide the three callbacks; only onOfferDismissed has an empty default
 * and may be left out.
 */
package offers.list

import uk.co.meldenia.app.engine.models.Offer

/** Receives what happens to the offers of an offers list: added, removed, tapped or dismissed. */
interface OfferListener {
    fun onOfferAdded(offer: Offer)

    fun onOfferRemoved(offer: Offer)

    fun onOfferTapped(offer: Offer)

    /** A list whose offers can't be dismissed (the offers on the card) ignores it. */
    fun onOfferDismissed(offer: Offer) {}
}
