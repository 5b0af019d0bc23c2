/*
 * Dispatches a WalletOffersLoaded event with the offers string through the tracker's
 * analyticsRepository, and dispatches nothing when offers is null.
 */
package app.wallet

import app.analytics.AnalyticsEventTracker
import app.events.WalletOffersLoaded as OffersEvents

internal suspend fun offersAnalyticsEffect(
    offers: String?,
    analyticsDelegate: Lazy<*>,
) {
    if (offers != null) {
        val analytics = analyticsDelegate.value as AnalyticsEventTracker
        analytics.analyticsRepository.dispatch(OffersEvents(offers))
    }
}
