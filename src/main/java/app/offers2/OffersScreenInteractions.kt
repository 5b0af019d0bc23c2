/*
 * Bundles the offers screen's user-action callbacks so composables and helper lambdas can receive
 * them as one value and call whichever one an event needs.
 */
package app.offers2

import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.Offer

data class OffersScreenInteractions(
    val onInfoClicked: () -> Unit,
    val onChooseOfferClicked: (Offer) -> Unit,
    val onWhatsIncludedClicked: (Offer) -> Unit,
    val onPromoOfferExpand: (Offer) -> Unit,
    val onRetryClicked: () -> Unit,
    val onEcommOfferNudgeClicked: (EcommOffer) -> Unit,
    val onEcommOfferNudgePresented: (EcommOffer) -> Unit,
    val onEcommOfferNudgeDismissed: (EcommOffer) -> Unit,
    val onViewOffersClicked:  () -> Unit
) {
    /**
     * The companion holds a single Empty instance, shared by every caller.
     */
    companion object {
        // Instance whose callbacks do nothing
        val Empty = OffersScreenInteractions({}, {}, {}, {}, {}, {}, {}, {}, {})
    }
}
