package app.causes

import app.cause2.CauseLoader
import app.cause2.CauseSelector
import app.cause2.CausesObserver
import app.cause2.CausesRepositoryImpl
import app.cause2.toCauseSelectionState
import app.repository.Success
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import uk.co.meldenia.app.engine.models.CauseDetails

/**
 * ViewModel for selecting an individual cause.
 *
 * @param causeId The cause to load.
 */
class CauseSelectionViewModel(causeId: Int, val
setSelectedCause: CauseSelector, getSelectedCause: CausesObserver, loadCause: CauseLoader, _scope: CoroutineScope) : ScopedViewModel(_scope) {

    val state: StateFlow<CauseListItem>

    init {
        // The cast assumes the observer's repository is a CausesRepositoryImpl; any other type
        // throws ClassCastException here.
        val updates = (getSelectedCause.causesRepository as CausesRepositoryImpl).loadingState
        // Combines selection state, repository loading updates and a one-off load of causeId, then
        // holds the result in scope starting from Loading.
        state = combine(
            setSelectedCause.selectionState,
            updates.map { it.toCauseSelectionState() },
            flow { emit(loadCause(causeId)) },
        ) { selection, selected, loaded ->
            val details = (loaded as? Success)?.responseData as CauseDetails?
            if (details == null) Loading
            else Loaded(details.toCauseDetails2(), selectionStateOf(details.id, selection, selected))
        }.stateIn(scope, SharingStarted.Eagerly, Loading)
    }

}
