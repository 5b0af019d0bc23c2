/*
 * Every subtype must expose its offer, so the offer can be read from any state without a cast.
 */
package offers.ui

import uk.co.meldenia.app.engine.models.Offer

/**
 * The state of one offer on the legacy offers list: loaded, being added, or added.
 */
sealed class OffersState {
    abstract val offer: Offer
}
