/*
 * Handles a clicked list item: it casts the untyped item to the offer type its kind expects,
 * records the click in analytics and then hands the offer to the view model.
 */
package app.offers2

import app.analytics.AnalyticsState
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.Offer

// kind 0 handles a chosen offer, any other kind a clicked e-commerce nudge
class OfferClickHandler(
    private val viewModel: OffersViewModel,
    private val analytics: Lazy<AnalyticsState>,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                // Kind 0 needs an Offer; any other item type throws ClassCastException here,
                // before analytics is touched.
                val offer = item as Offer
                analytics.value.trackOfferSelected(offer)
                viewModel.onChooseOfferClicked(offer)
            }
            else -> {
                val offer = item as EcommOffer
                analytics.value.trackEcommOfferNudgeClicked(offer.id)
                viewModel.onEcommOfferNudgeClicked(offer)
            }
        }
    }
}
