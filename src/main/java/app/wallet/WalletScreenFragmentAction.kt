package app.wallet

import app.analytics.AnalyticsEventTracker
import analytics.DefaultAnalyticsEventTracker
import app.events.WalletChooseMoreOffersClicked
import app.events.WalletChooseYourOffersClicked
import events.WalletLiveBannerClicked
import app.events.WalletRewardsBalanceDonateClicked

// Navigation handler; caseIndex selects which action runs.
class WalletScreenFragmentAction(
    private val fragmentInteractions: WalletScreenFragmentInteractions,
    private val analyticsDelegate: Lazy<AnalyticsEventTracker>,
    private val caseIndex: Int
) : Function0<Unit> {

    /**
     * Each case logs its own event and then navigates through the host callbacks.
     */
    override fun invoke() {
        val analyticsDelegate = this.analyticsDelegate
        val c = caseIndex
        val fragmentInteractions = this.fragmentInteractions
        when (c) {
            0 -> {
                (analyticsDelegate.value as DefaultAnalyticsEventTracker).tracker.track(WalletRewardsBalanceDonateClicked)
                fragmentInteractions.navigateToDonate.invoke()
            }
            // Cases 1 and 2 reach the same offers destination and differ only in the analytics
            // event, so reports can tell the two buttons apart.
            1 -> {
                (analyticsDelegate.value as DefaultAnalyticsEventTracker).tracker.track(WalletChooseYourOffersClicked)
                fragmentInteractions.navigateToOffers.invoke()
            }
            2 -> {
                (analyticsDelegate.value as DefaultAnalyticsEventTracker).tracker.track(WalletChooseMoreOffersClicked)
                fragmentInteractions.navigateToOffers.invoke()
            }
            else -> {
                (analyticsDelegate.value as DefaultAnalyticsEventTracker).tracker.track(WalletLiveBannerClicked)
                fragmentInteractions.navigateToCoopLive.invoke()
            }
        }
    }
}
