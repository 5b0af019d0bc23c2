/*
 * Forwards one e-commerce offer to a single nudge callback of the screen interactions, so it can
 * be passed wherever a no-argument action is expected.
 */
package app.offers2

import uk.co.meldenia.app.engine.models.EcommOffer

// kind selects which e-commerce nudge callback receives the offer
class EcommOfferAction(
    private val interactions: OffersScreenInteractions,
    private val offer: EcommOffer,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 or 1 reports the nudge as presented.
        when (kind) {
            0 -> interactions.onEcommOfferNudgeClicked(offer)
            1 -> interactions.onEcommOfferNudgeDismissed(offer)
            else -> interactions.onEcommOfferNudgePresented(offer)
        }
    }
}
