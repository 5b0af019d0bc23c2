/*
 * Runs one of three balance actions on WalletViewModel chosen by caseIndex. Index 0 turns a cached
 * balance into a latest one, and index 1 runs ResetFlagCoroutine on viewModelScope. Any other
 * index refreshes customer data and restarts the balance collector on viewModel.scope.
 */
package app.wallet

import androidx.lifecycle.viewModelScope
import wallet.CachedBalance
import wallet.LatestBalance
import app.customer.CustomerRepository2
import kotlinx.coroutines.launch

// View model action; caseIndex selects which action runs.
class WalletViewModelAction(
    private val viewModel: WalletViewModel,
    private val caseIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = this.viewModel
        val c = caseIndex
        when (c) {
            0 -> {
                val mutableStateFlow = viewModel.balanceState
                val value = mutableStateFlow.value
                // Balance and isZero are copied unchanged, and states that are not cached are left
                // alone.
                if (value is CachedBalance) {
                    mutableStateFlow.value = LatestBalance(value.balance, value.isZero)
                }
            }
            1 -> {
                viewModel.viewModelScope.launch { ResetFlagCoroutine(viewModel)() }
            }
            else -> {
                (viewModel.refreshCustomerUseCase.customerRepository as CustomerRepository2).onForeground()
                viewModel.scope.launch(block = BalanceStateCollector(viewModel))
            }
        }
    }
}
