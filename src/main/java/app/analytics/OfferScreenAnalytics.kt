package app.analytics

import analytics.BackSource
import app.events.WhatsIncludedScreenViewed
import uk.co.meldenia.app.engine.models.Offer

/** The what's included screen of [offer] was shown. */
fun AnalyticsEventTracker.trackWhatsIncludedViewed(offer: Offer) =
    analyticsRepository.dispatch(WhatsIncludedScreenViewed(offer))

/** The member left the what's included screen of [offer]: by system back, or by one of its back buttons. */
fun AnalyticsEventTracker.trackOfferBack(source: BackSource, offer: Offer) =
    trackOfferType(if (source == BackSource.SYSTEM_BACK) ContentType.SYSTEM_BACK else ContentType.BACK_BUTTON, offer)
