package app.wallet

import app.streaks.Data as StreakStateData
import kotlinx.coroutines.CoroutineScope

// Resets the current stamp state, then loads the stamp states and publishes them to the stamp state flow
class StampStateCollector(
    private val viewModel: WalletViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stampState = viewModel.stampState
        // Stamps already shown stay up while they reload.
        when (val current = stampState.value) {
            is StreakStateData -> stampState.value = current.copy()
            else -> Unit
        }
        // Whatever the reset step set is overwritten once the load returns.
        stampState.value = viewModel.getWalletAllStampStateUseCase.loadStampStates()
    }
}
