/*
 * Holds the causes data for this screen: a load starts as soon as the view model is built, and its
 * result replaces the initial LoadingState.
 */
package app.ui.totaliserinfo

import app.cause2.fetchCausesInfo
import app.cause2.CausesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.LoadingState
import app.viewmodel2.ScopedViewModel

class StoreLocatorViewModel(private val causesRepository: CausesRepository) : ScopedViewModel(null) {

    private val causesState = MutableStateFlow(LoadingState())

    val uiState = causesState
        .map { State(it.data) }
        .stateIn(scope, SharingStarted.Eagerly, State(null))

    init {
        scope.launch {
            causesState.emit(fetchCausesInfo(causesRepository))
        }
    }
}
