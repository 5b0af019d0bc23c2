package app.actions

import kotlinx.coroutines.launch
import app.repository.LoadingState

// Marks the streak as loading, then publishes whatever the repository returns.
fun StreakViewModel.loadStreakInfo(streakId: String) {
    scope.launch {
        // Loading is published first so a retry shows the loading card before the repository
        // result replaces it.
        streakState.value = LoadingState()
        streakState.value = getStreakInfoUseCase.streaksRepository.getStreakInfo(streakId)
    }
}
