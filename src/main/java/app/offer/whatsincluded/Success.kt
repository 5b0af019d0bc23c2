/*
 * State holding the loaded what's-included data together with its offer.
 */
package app.offer.whatsincluded

import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.WhatsIncluded

public data class Success(
    override val offer: Offer,
    val data: WhatsIncluded,
) : OfferUiState() {
}
