/*
 * Runs one of two view-model actions picked by index. Index 0 tracks a dismissal event, using the
 * alternate-offer variant when OfferUtils.isAlternateOffer holds, and then dismisses the UI state;
 * any other index tracks WhatsIncludedScreenViewed for the view model's offer.
 */
package app.offer.whatsincluded

import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.events.BannerEvents
import app.events.WhatsIncludedScreenViewed
import app.offers.OfferUtils

class WhatsIncludedOfferViewModelAction(private val viewModel: OfferViewModel, private val analyticsDelegate: Lazy<AnalyticsState>, private val index: Int) :
    Function0<Unit> {
    override fun invoke() {

        when (index) {
            0 -> {
                // Reading value initialises the lazy delegate on first use; the result is cast to
                // AnalyticsEventTracker, so any other AnalyticsState implementation throws
                // ClassCastException here.
                val analytics = analyticsDelegate.value as AnalyticsEventTracker
                val offer = viewModel.offer
                val event = if (OfferUtils.isAlternateOffer(offer)) BannerEvents.ALTERNATE_OFFER_DISMISSED else BannerEvents.OFFER_DISMISSED
                analytics.tracker.track(event)
                viewModel.uiState.dismiss()
            }
            else -> {
                val analytics = analyticsDelegate.value as AnalyticsEventTracker
                analytics.tracker.track(WhatsIncludedScreenViewed(viewModel.offer))

            }
        }
    }
}
