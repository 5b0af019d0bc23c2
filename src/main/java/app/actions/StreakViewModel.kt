/*
 * Holds the streak load result and exposes it as card state: loadStreakInfo writes Result values
 * into streakState, and streakFlow maps each one through toStreakCardState.
 */
package app.actions

import app.repository.LoadingState
import app.repository.Result
import app.streaks.StreaksRepositoryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import streakcard.StreakCardState
import streakcard.StreakCardStates
import app.viewmodel2.ScopedViewModel

/**
 * The CoroutineScope parameter goes straight to ScopedViewModel.
 */
class StreakViewModel(
    val getStreakInfoUseCase: StreaksRepositoryHolder,
    repository: CoroutineScope
) : ScopedViewModel(repository) {

    /**
     * Starts as LoadingState; streakFlow shares lazily from the first collector and shows
     * StreakCardStates.loading until a mapped value arrives.
     */
    val streakState = MutableStateFlow<Result>(LoadingState())

    // Streak info mapped to the card state shown on screen.
    val streakFlow: StateFlow<StreakCardState> = streakState
        .map { it.toStreakCardState() }
        .stateIn(
            scope = scope,
            started = SharingStarted.Lazily,
            initialValue = StreakCardStates.loading,
        )
}
