/*
 * Dispatches a MissionsLoaded event with the presented mission list through the tracker's
 * analyticsRepository. A null list dispatches nothing, while an empty list is still dispatched.
 */
package app.wallet

import app.analytics.AnalyticsEventTracker
import app.events.MissionsLoaded

internal suspend fun missionsPresentedEffect(
    missionsPresented: List<String>?,
    analyticsDelegate: Lazy<*>,
) {
    if (missionsPresented != null) {
        val analytics = analyticsDelegate.value as AnalyticsEventTracker
        analytics.analyticsRepository.dispatch(MissionsLoaded(missionsPresented))
    }
}
