/*
 * Handles clicks for WhatsIncludedOfferFragment, with the action chosen by the index fixed at
 * construction. Index 0 navigates back; index 1 records a dismissal event when an offer is loaded
 * and then dismisses the UI state; any other index hands c_2.z the fragment and an
 * OpenUrlDirections built from a string resource.
 */
package app.offer.whatsincluded

import android.view.View
import app.analytics.AnalyticsEventTracker
import app.events.BannerEvents
import app.navigation.FragmentNavigation
import app.navigation.OpenUrlDirections
import app.offers.OfferUtils
import com.bumptech.glide.c_2
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.offers.whatsIncluded.WhatsIncludedOfferFragment

class WhatsIncludedClickListener(private val fragment: WhatsIncludedOfferFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        var fragment = this.fragment
        when (index) {
            0 -> {
                val kProperties = WhatsIncludedOfferFragment.delegatedProperties;
                FragmentNavigation.navigateBack(fragment)
            }
            1 -> {
                val kProperties = WhatsIncludedOfferFragment.delegatedProperties;
                // The offer comes from the current UI state; if that state or its offer is null,
                // the analytics step is skipped, but dismiss() below still runs.
                val offer =
                    ((fragment.stateHolder.value as OfferViewModel).uiStateFlow.current.value as OfferUiState?)?.offer
                if (offer != null) {
                    val analytics = fragment.getAnalytics() as AnalyticsEventTracker
                    val event = if (OfferUtils.isAlternateOffer(offer)) BannerEvents.ALTERNATE_OFFER_DISMISSED else BannerEvents.OFFER_DISMISSED
                    analytics.tracker.track(event)
                }
                (fragment.stateHolder.value as OfferViewModel).uiState.dismiss()
            }
            else -> {
                val kProperties = WhatsIncludedOfferFragment.delegatedProperties;
                val t1 = fragment.getString(R.string.support_hub_whatsincluded_subject);
                c_2.z(
                    fragment,
                    OpenUrlDirections(t1)
                )
            }
        }
    }
}
