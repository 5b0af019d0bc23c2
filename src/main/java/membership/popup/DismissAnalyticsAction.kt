/*
 * An action that records a rewards balance info analytics event and then runs dismiss. Kind 0
 * sends the close-clicked event, and any other kind sends the OK-clicked event. The analytics
 * instance is resolved lazily on first invocation and must be an AnalyticsEventTracker, or the
 * cast throws.
 */
package membership.popup

import analytics.Analytics
import app.analytics.AnalyticsEventTracker
import app.events.RewardsBalanceInfoCloseClicked
import app.events.RewardsBalanceInfoOkClicked

class DismissAnalyticsAction(
    val dismiss: () -> Any?,
    val analyticsDelegate: Lazy<Analytics>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val value = analyticsDelegate.value as AnalyticsEventTracker
                // Dispatching before dismiss means the event is sent even if dismiss throws.
                value.analyticsRepository.dispatch(RewardsBalanceInfoCloseClicked.INSTANCE)
                dismiss()
                // The result of dismiss is discarded; the action always yields Unit.
                return Unit
            }
            else -> {
                val value = analyticsDelegate.value as AnalyticsEventTracker
                value.analyticsRepository.dispatch(RewardsBalanceInfoOkClicked.INSTANCE)
                dismiss()
                return Unit
            }
        }
    }
}
