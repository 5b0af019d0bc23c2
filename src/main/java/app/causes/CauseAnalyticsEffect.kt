/*
 * Sends a CauseScreen analytics event with the cause id and name once the composable enters
 * composition, using the cause held in the list item state.
 */
package app.causes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.events.CauseScreen

@Composable
fun CauseAnalyticsEffect(
    molecule: MutableState<CauseListItem>,
    analyticsDelegate: Lazy<AnalyticsState>
) {
    // Because the key is Unit, later changes to molecule do not send the event again.
    LaunchedEffect(key1 = Unit) {
        val causeInfo = molecule.value.cause
        if (causeInfo != null) {
            val analytics = analyticsDelegate.value as AnalyticsEventTracker
            analytics.analyticsRepository.dispatch(CauseScreen(causeInfo.id, causeInfo.name))
        }
    }
}
