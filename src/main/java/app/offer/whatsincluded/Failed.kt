/*
 * UI state used when the what's-included load produces null.
 */
package app.offer.whatsincluded

import uk.co.meldenia.app.engine.models.Offer

public data class Failed(
    override val offer: Offer,
) : OfferUiState() {
}
