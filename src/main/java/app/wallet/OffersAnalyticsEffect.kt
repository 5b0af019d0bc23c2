package app.wallet

import app.analytics.AnalyticsState
import events.OffersEvents

/**
 * A null offers value means nothing to report, so no event is sent.
 */
internal suspend fun offersAnalyticsEffect(
    offers: String?,
    analyticsDelegate: Lazy<*>,
) {
    if (offers != null) {
        val analytics = analyticsDelegate.value as AnalyticsState
        analytics.tracker.trackEvent(OffersEvents(offers))
    }
}
