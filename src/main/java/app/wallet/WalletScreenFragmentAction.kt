/*
 * Runs one of four wallet navigation responses chosen by caseIndex, dispatching the matching
 * analytics event and then invoking a callback from WalletScreenFragmentInteractions. Indexes 1
 * and 2 open the same offers destination and differ only in the event they log. Every index other
 * than 0, 1 or 2 logs WalletLiveBannerClicked and opens the live destination.
 */
package app.wallet

import app.analytics.AnalyticsEventTracker
import app.events.WalletChooseMoreOffersClicked
import app.events.WalletChooseYourOffersClicked
import app.events.WalletCoopLiveBannerClicked as WalletLiveBannerClicked
import app.events.WalletRewardsBalanceDonateClicked

// Navigation handler; caseIndex selects which action runs.
class WalletScreenFragmentAction(
    private val fragmentInteractions: WalletScreenFragmentInteractions,
    private val analyticsDelegate: Lazy<AnalyticsEventTracker>,
    private val caseIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        val analyticsDelegate = this.analyticsDelegate
        val c = caseIndex
        val fragmentInteractions = this.fragmentInteractions
        when (c) {
            0 -> {
                // Reading value builds the tracker on the first click. Every branch dispatches its
                // event before invoking its navigation callback.
                analyticsDelegate.value.analyticsRepository.dispatch(WalletRewardsBalanceDonateClicked.INSTANCE)
                fragmentInteractions.navigateToDonate.invoke()
            }
            1 -> {
                analyticsDelegate.value.analyticsRepository.dispatch(WalletChooseYourOffersClicked.INSTANCE)
                fragmentInteractions.navigateToOffers.invoke()
            }
            2 -> {
                analyticsDelegate.value.analyticsRepository.dispatch(WalletChooseMoreOffersClicked.INSTANCE)
                fragmentInteractions.navigateToOffers.invoke()
            }
            else -> {
                analyticsDelegate.value.analyticsRepository.dispatch(WalletLiveBannerClicked.INSTANCE)
                fragmentInteractions.navigateToCoopLive.invoke()
            }
        }
    }
}
