/*
 * Handles tap callbacks that take no argument on the wallet screens. Each one records an analytics
 * event through the lazily resolved AnalyticsState and then hands a destination to c_2.x, or calls
 * navigator.x() for any kind above 3. The kind chosen at construction picks both the event and the
 * destination.
 */
package app.wallet

import app.analytics.AnalyticsState
import androidx.compose.foundation.lazy.layout.u_2
import com.bumptech.glide.c_2
import app.events.ButtonEvents
import app.events.ProfileEvents
import app.events.ScreenEvents
import app.events.WalletMembershipCardClicked
import app.navigation.routes.ScreenDestination

/**
 * Unlike AnalyticsNavigationCallback, navigator is non-null here, so no kind needs a null check.
 */
internal class NavigationAction(
    private val navigator: u_2,
    private val analyticsDelegate: Lazy<*>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Several callbacks share this class; kind picks the one to run.
        when (kind) {
            0 -> {
                val analytics = analyticsDelegate.value as AnalyticsState
                analytics.tracker.trackEvent(WalletMembershipCardClicked)
                c_2.x(navigator, ScreenDestination.MEMBERSHIP_CARD)
            }
            1 -> {
                val analytics = analyticsDelegate.value as AnalyticsState
                analytics.tracker.trackEvent(ProfileEvents.Entry)
                c_2.x(navigator, ScreenDestination.PROFILE)
            }
            2 -> {
                val analytics = analyticsDelegate.value as AnalyticsState
                analytics.tracker.trackEvent(ButtonEvents.Vouchers)
                c_2.x(navigator, ScreenDestination.VOUCHERS)
            }
            // Kinds 2 and 3 track the same ButtonEvents.Vouchers event and pass the same
            // destination.
            3 -> {
                val analytics = analyticsDelegate.value as AnalyticsState
                analytics.tracker.trackEvent(ButtonEvents.Vouchers)
                c_2.x(navigator, ScreenDestination.VOUCHERS)
            }
            else -> {
                val analytics = analyticsDelegate.value as AnalyticsState
                analytics.tracker.trackEvent(ScreenEvents)
                navigator.x()
            }
        }
    }
}
