package app.causes

import app.cause2.CauseSelectionFailed
import app.cause2.CauseSelector
import app.cause2.CausesFilterController
import app.cause2.CausesObserver
import app.cause2.CausesRepositoryImpl
import app.cause2.toCauseSelectionState
import app.repository.Failure
import app.repository.Success
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.Cause

/**
 * Exposes a combined screen state built from the filtered causes, the selected cause and the
 * selection flow, shared in the view model's scope.
 */
class CauseFilterViewModel2(
    val getFilteredCausesUseCase: CausesFilterController,
    val setSelectedCauseUseCase: CauseSelector,
    getSelectedCauseUseCase: CausesObserver,
    _scope: CoroutineScope?
) : ScopedViewModel(_scope) {

    /**
     * Starts as loading with no filter until the combined flows emit, so collectors always have a
     * value.
     */
    val uiState = combine(
        getFilteredCausesUseCase.filterState,
        (getSelectedCauseUseCase.causesRepository as CausesRepositoryImpl).loadingState.map { it.toCauseSelectionState() },
        setSelectedCauseUseCase.selectionState,
    ) { filtered, selected, selection ->
        val causes = filtered.causes
        when (causes) {
            is Success -> CausesList(
                @Suppress("UNCHECKED_CAST")
                (causes.responseData as List<Cause>).map { CauseWithSelectedState(it, selectionStateOf(it.id, selection, selected)) },
                filtered.appliedFilter,
                if (selection is CauseSelectionFailed) CausesError.FAILED_TO_SELECT else null,
            )
            is Failure -> ErrorState(filtered.appliedFilter)
            else -> LoadingState(filtered.appliedFilter)
        }
    }.stateIn(scope, SharingStarted.Eagerly, LoadingState(null))

    init {
        // The list is loaded once per view model instance, from construction, under the filter
        // already applied.
        scope.launch { getFilteredCausesUseCase.applyFilter(getFilteredCausesUseCase.filterState.value.appliedFilter) }
    }

    /** Chooses the cause for the member. */
    fun selectCause(cause: Cause) {
        scope.launch { setSelectedCauseUseCase(cause.id) }
    }

    /** Loads the list again under the applied filter. */
    fun refresh() {
        scope.launch { getFilteredCausesUseCase.applyFilter(getFilteredCausesUseCase.filterState.value.appliedFilter) }
    }
}
