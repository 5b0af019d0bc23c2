/*
 * Wraps an Offer as a data-class variant of OffersState.
 */
package offers.ui

import uk.co.meldenia.app.engine.models.Offer

data class AddedOffer(
    override val offer: Offer
) : OffersState()
