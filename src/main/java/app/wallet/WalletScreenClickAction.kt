/*
 * Runs one of four wallet screen responses chosen by caseIndex, and each one dispatches its
 * analytics event through the lazily created tracker before acting on WalletViewModel. Index 0
 * refreshes customer data, restarts both collectors and reloads offers. Index 1 restarts only the
 * stamp collector, and index 2 edits stamp state in place. Any other value, including a negative
 * one, reloads offers.
 */
package app.wallet

import app.analytics.AnalyticsEventTracker
import app.customer.CustomerRepository2
import app.events.WalletMissionsRefreshClicked
import app.events.WalletMissionsRefreshDismissClicked
import app.events.WalletOffersRefreshClicked
import app.events.WalletScreenViewed
import kotlinx.coroutines.launch
import app.streaks.Data as StreakStateData

// Click handler; caseIndex selects which action runs.
class WalletScreenClickAction(
    private val viewModel: WalletViewModel,
    private val analyticsDelegate: Lazy<AnalyticsEventTracker>,
    private val caseIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = this.viewModel
        val c = caseIndex
        val analyticsDelegate = this.analyticsDelegate
        when (c) {
            0 -> {
                analyticsDelegate.value.analyticsRepository.dispatch(WalletScreenViewed.INSTANCE)
                (viewModel.refreshCustomerUseCase.customerRepository as CustomerRepository2).onForeground()
                // launch returns at once, so both collectors run at the same time and the offers
                // refresh does not wait for them.
                viewModel.scope.launch(block = BalanceStateCollector(viewModel))
                viewModel.scope.launch(block = StampStateCollector(viewModel))
                viewModel.streakOffersUseCase.offersRepository.refresh()
            }
            1 -> {
                analyticsDelegate.value.analyticsRepository.dispatch(WalletMissionsRefreshClicked.INSTANCE)
                viewModel.scope.launch(block = StampStateCollector(viewModel))
            }
            2 -> {
                analyticsDelegate.value.analyticsRepository.dispatch(WalletMissionsRefreshDismissClicked.INSTANCE)
                val mutableStateFlow = viewModel.stampState
                val value = mutableStateFlow.value
                // Only loaded streak data is rewritten, and any other stamp state is left as it
                // is.
                if (value is StreakStateData) {
                    mutableStateFlow.value = value.copy(loadedFromCacheTime = null)
                }
            }
            else -> {
                analyticsDelegate.value.analyticsRepository.dispatch(WalletOffersRefreshClicked.INSTANCE)
                viewModel.streakOffersUseCase.offersRepository.refresh()
            }
        }
    }
}
