/*
 * Publishes a selection in two steps: CauseSelecting first, then the repository's outcome for that
 * cause.
 */
package app.cause2

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Selects a cause for the member (the set-selected-cause use case): selectionState shows the cause
 * being chosen, then how it went.
 */
class CauseSelector(val repository: CausesRepository) {
    /**
     * Null until the first selection starts.
     */
    val selectionState = MutableStateFlow<CauseSelection?>(null)

    suspend operator fun invoke(causeId: Int) {
        // Set before the suspending call, so observers see the pending cause while the call runs.
        selectionState.value = CauseSelecting(causeId)
        selectionState.value = repository.fetchCauseDetail(causeId)
    }
}
