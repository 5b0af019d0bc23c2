package app.wallet

import app.streaks.StreakDisabledState
import app.streaks.StreakIdleState
import app.streaks.StreakLoadingState
import app.streaks.StreakStateData
import kotlinx.coroutines.CoroutineScope

// Resets the current stamp state, then loads the stamp states and publishes them to the stamp state flow
class StampStateCollector(
    private val viewModel: WalletViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stampState = viewModel.stampState
        // The when covers every stamp state, so a new subtype breaks compilation here until it is
        // handled.
        when (val current = stampState.value) {
            is StreakStateData -> stampState.value = current.copy()
            is StreakLoadingState -> stampState.value = StreakIdleState
            is StreakDisabledState, is StreakIdleState -> Unit
        }
        // Whatever the reset step set is overwritten once the load returns.
        stampState.value = viewModel.getWalletAllStampStateUseCase.loadStampStates()
    }
}
