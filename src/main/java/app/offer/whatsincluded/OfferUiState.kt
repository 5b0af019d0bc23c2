/*
 * The base of the what's included states; every state carries the offer it is for.
 */
package app.offer.whatsincluded

import uk.co.meldenia.app.engine.models.Offer

/**
 * The what's included screen of one offer: loading, loaded or failed.
 */
sealed class OfferUiState {
    abstract val offer: Offer
}
