/*
 * Maps an integer event type to one analytics event and records it when the object is called as a
 * no-argument function. The tracker is reached through the lazy delegate only when invoke runs, so
 * building the object does not make it initialize.
 */
package app.membership

import app.analytics.AnalyticsState
import app.analytics.AnalyticsEventTracker
import app.events.MenuEvents
import app.events.TabEvents
import app.events.ProfileEvents
import app.events.ButtonEvents
import app.events.WidgetEvents

/**
 * A wrapper for a lambda to implement a Function0, particularly used for AnalyticsEvents.
 */
class AnalyticsEventClick(
    val analyticsDelegate: Lazy<AnalyticsState>,
    val eventType: Int,
) : Function0<Unit> {
    /**
     * Codes accepted by eventType. Codes 0 to 5 each pick a named event in invoke, while 6 and any
     * other value fall through to the else branch.
     */
    companion object {
        const val EVENT_TYPE_MENU = 0
        const val EVENT_TYPE_BOTTOM_NAV_BAR_WALLET = 1
        const val EVENT_TYPE_WALLET_TIP_DISMISS = 2
        const val EVENT_TYPE_WALLET_SHAKE = 3
        const val EVENT_TYPE_WALLET_MEMBERSHIP_GOOGLE_PAY_CLICK = 4
        const val EVENT_TYPE_WALLET_MEMBERSHIP_GOOGLE_PAY_PRESS_AND_HOLD = 5
        const val EVENT_TYPE_WALLET_SHAKE_QR_CHECK_IN_FAKE_EVENT = 6
    }

    override fun invoke() {
        // The lazy value must be an AnalyticsEventTracker at runtime, otherwise this cast throws
        // ClassCastException.
        val delegate = analyticsDelegate.value as AnalyticsEventTracker
        when (eventType) {
            EVENT_TYPE_MENU -> delegate.repository.track(MenuEvents.MenuOpened)
            EVENT_TYPE_BOTTOM_NAV_BAR_WALLET -> delegate.repository.track(TabEvents.MandateTabTapped)
            EVENT_TYPE_WALLET_TIP_DISMISS -> delegate.repository.track(
                ProfileEvents.OnboardingTipGotIt,
            )
            EVENT_TYPE_WALLET_SHAKE -> delegate.repository.track(TabEvents.WalletShakeMandateTab, )
            EVENT_TYPE_WALLET_MEMBERSHIP_GOOGLE_PAY_CLICK -> delegate.repository.track(ButtonEvents.WalletAddToGPay)
            EVENT_TYPE_WALLET_MEMBERSHIP_GOOGLE_PAY_PRESS_AND_HOLD -> delegate.repository.track(ButtonEvents.WalletAddToGPayHoldPress)
            else -> delegate.repository.track(
                WidgetEvents.TestQRWalletCheckIn,
            )
        }
    }
}
