/*
 * Back-navigation callback that records which back control was used, then calls the fragment's
 * onBackPressed.
 */
package app.causes

import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.analytics.ContentType

class CauseDetailsBackAction(
	private val fragmentInteractions: CauseDetailsFragmentInteractions,
	private val analyticsDelegate: Lazy<AnalyticsState>,
	private val action: Int,
) : () -> Unit {
	override fun invoke() {
		// Action 0 logs the on-screen back button, and any other value logs a system back; both
		// then make the same onBackPressed call.
		when (action) {
			0 -> {
				(analyticsDelegate.value as AnalyticsEventTracker).trackPageType(ContentType.BACK_BUTTON)
				fragmentInteractions.onBackPressed()
			}
			else -> {
				(analyticsDelegate.value as AnalyticsEventTracker).trackPageType(ContentType.SYSTEM_BACK)
				fragmentInteractions.onBackPressed()
			}
		}
	}
}
