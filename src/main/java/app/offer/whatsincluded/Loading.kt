/*
 * Starting value of the view model's state before any result arrives.
 */
package app.offer.whatsincluded

import uk.co.meldenia.app.engine.models.Offer

public data class Loading(
    override val offer: Offer,
) : OfferUiState() {
}
