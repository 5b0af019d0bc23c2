/*
 * View model that fetches cause info into causesState when it is created and exposes that result
 * mapped to a UI state.
 */
package app.causes

import app.cause2.CausesRepository
import app.repository.LoadingState
import app.repository.Result
import app.cause2.fetchCausesInfo
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CauseDetailsViewModel(private val causesRepository: CausesRepository) : ScopedViewModel(null) {
    val causesState = MutableStateFlow<Result>(LoadingState())
    /**
     * Starts mapping lazily on the first collector and reports InfoEmpty until the first mapped
     * value arrives.
     */
    val uiState = causesState.map { it.toCauseInfoState() }.stateIn(scope, SharingStarted.Lazily, InfoEmpty)

    init {
        scope.launch {
            loadCauses()
        }
    }

    suspend fun loadCauses() {
        causesState.emit(fetchCausesInfo(causesRepository))
    }
}
