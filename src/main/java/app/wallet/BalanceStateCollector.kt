package app.wallet

import kotlinx.coroutines.CoroutineScope

// Loads the balance from the use case and publishes it to the view model's balance state flow
class BalanceStateCollector(
    private val viewModel: WalletViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The previous value stays published until the use case returns, so a slow load shows whatever
     * was there before.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val balanceState = viewModel.balanceState
        balanceState.value = viewModel.getBalanceUseCase.loadBalance()
    }
}
