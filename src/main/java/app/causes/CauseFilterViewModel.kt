/*
 * Loads cause filter categories and exposes them, with the currently applied filter, as one
 * categories UI state. The selection flow is seeded from the filter controller's applied filter.
 * The view model starts a refresh in init that moves causesState through loading to the loaded
 * result. uiState combines both flows, and small invokable classes hold the refresh and filter
 * actions.
 */
package app.causes

import app.cause2.CausesFilterController
import app.cause2.CausesInteractor
import app.cause2.CausesWithFilter
import app.repository.Failure
import app.repository.LoadingState
import app.repository.Result
import app.repository.Success
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.CauseFilterCategory

/**
 * Holds the refresh steps outside the view model and writes straight to its public causesState.
 */
class RefreshCauses(private val viewModel: CauseFilterViewModel) {

    suspend operator fun invoke() {
        // Setting loading first makes uiState show the loading state for the whole call, including
        // on later refreshes.
        viewModel.causesState.value = LoadingState()

        // This refresh passes true, while ClearCategoryJob passes false to the same repository
        // call.
        val categoryList = viewModel.getCauseFilterCategoriesUseCase.causesRepository.loadCauseFilters(true)
        viewModel.causesState.value = categoryList
    }
}

class CauseFilterViewModel(
    val getCauseFilterCategoriesUseCase: CausesInteractor,
    val getFilteredCausesUseCase: CausesFilterController,
    _scope: CoroutineScope,
) : ScopedViewModel(_scope) {

    val causesState: MutableStateFlow<Result> = MutableStateFlow(LoadingState())
    /**
     * The cast requires the controller's current filter state to be CausesWithFilter when this
     * view model is built, or construction throws.
     */
    val selectedCategoryState: MutableStateFlow<CauseFilterCategory?> =
        MutableStateFlow((getFilteredCausesUseCase.filterState.value as CausesWithFilter).appliedFilter)

    /**
     * Because this is a when expression with no else, these three cases must cover every Result.
     */
    val uiState: StateFlow<CauseCategoriesState> = combine(causesState, selectedCategoryState) { causes, category ->
        when (causes) {
            is Success -> CauseCategoriesLoaded(causes.responseData as List<CauseFilterCategory>, category)
            is LoadingState -> CauseCategoriesLoading
            is Failure -> CauseCategoriesFailed
        }
    }.stateIn(scope, SharingStarted.Eagerly, CauseCategoriesLoading)

    /**
     * uiState is declared above init, so it is already collecting eagerly when the refresh sets
     * causesState.
     */
    init {
        scope.launch {
            RefreshCauses(viewModel = this@CauseFilterViewModel)()
        }
    }
}
