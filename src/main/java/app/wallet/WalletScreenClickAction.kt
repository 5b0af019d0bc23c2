package app.wallet

import app.analytics.AnalyticsEventTracker
import analytics.DefaultAnalyticsEventTracker
import customer.CustomerRepositoryImpl
import app.events.WalletMissionsRefreshClicked
import app.events.WalletMissionsRefreshDismissClicked
import app.events.WalletOffersRefreshClicked
import app.events.WalletScreenViewed
import kotlinx.coroutines.launch
import app.offers.OffersManager
import app.streaks.StreakStateData

// Click handler; caseIndex selects which action runs.
class WalletScreenClickAction(
    private val viewModel: WalletViewModel,
    private val analyticsDelegate: Lazy<AnalyticsEventTracker>,
    private val caseIndex: Int
) : Function0<Unit> {

    /**
     * Each case logs its analytics event before doing the work, so the event is recorded even if
     * the work later fails.
     */
    override fun invoke() {
        val viewModel = this.viewModel
        val c = caseIndex
        val analyticsDelegate = this.analyticsDelegate
        when (c) {
            // Screen-viewed path: refreshes the customer, restarts both balance and stamp
            // collection, then reloads offers.
            0 -> {
                (analyticsDelegate.value as DefaultAnalyticsEventTracker).tracker.track(WalletScreenViewed)
                (viewModel.refreshCustomerUseCase.customerRepository as CustomerRepositoryImpl).refresher.refresh()
                // Balance and stamp collectors run as separate coroutines, so one stalling does
                // not hold up the other.
                viewModel.scope().launch(block = BalanceStateCollector(viewModel, null))
                viewModel.scope().launch(block = StampStateCollector(viewModel, null))
                (viewModel.getAddedOffersUseCase.refreshOffersUseCase.offersManager as OffersManager).injectOffers()
            }
            // Stamp refresh only restarts stamp collection; balance and offers are left alone.
            1 -> {
                (analyticsDelegate.value as DefaultAnalyticsEventTracker).tracker.track(WalletMissionsRefreshClicked)
                viewModel.scope().launch(block = StampStateCollector(viewModel, null))
            }
            2 -> {
                (analyticsDelegate.value as DefaultAnalyticsEventTracker).tracker.track(WalletMissionsRefreshDismissClicked)
                val mutableStateFlow = viewModel.stampState
                val value = mutableStateFlow.value
                // Only streak data carries a refresh message to dismiss; any other stamp state is
                // left unchanged.
                if (value is StreakStateData) {
                    mutableStateFlow.value = StreakStateData.withRefreshDismissed(value)
                }
            }
            else -> {
                (analyticsDelegate.value as DefaultAnalyticsEventTracker).tracker.track(WalletOffersRefreshClicked)
                (viewModel.getAddedOffersUseCase.refreshOffersUseCase.offersManager as OffersManager).injectOffers()
            }
        }
    }
}
