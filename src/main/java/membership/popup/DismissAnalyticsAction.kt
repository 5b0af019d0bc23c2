package membership.popup

import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.events.RewardsBalanceInfoCloseClicked
import app.events.RewardsBalanceInfoOkClicked

/**
 * Kind 0 tracks a close click and any other kind an OK click. Tracking always happens before
 * dismiss runs, and Unit is returned.
 */
class DismissAnalyticsAction(
    val dismiss: () -> Any?,
    val analyticsDelegate: Lazy<AnalyticsEventTracker>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val value = analyticsDelegate.value as AnalyticsState
                value.tracker.track(RewardsBalanceInfoCloseClicked)
                dismiss()
                return Unit
            }
            else -> {
                val value = analyticsDelegate.value as AnalyticsState
                value.tracker.track(RewardsBalanceInfoOkClicked)
                dismiss()
                return Unit
            }
        }
    }
}
