/*
 * Merges the selected category with the latest category load into one filter UI state. Writers
 * push values into the two MutableStateFlows, and combine rebuilds the state each time either one
 * changes. stateIn shares the result in the view model's scope, starting only on the first
 * collector and showing loading until then.
 */
package app.causes

import app.cause2.CausesRepository
import app.repository.LoadingState
import app.repository.Result
import app.repository.Success
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import uk.co.meldenia.app.engine.models.CauseFilterCategory

class CauseFilterSelectionViewModel(
    val causesRepository: CausesRepository,
) : ScopedViewModel(null) {

    var selectedCategory: CauseFilterCategory? = null

    val selectedCategoryState: MutableStateFlow<CauseFilterCategory?> = MutableStateFlow(null)
    val causesState: MutableStateFlow<Result> = MutableStateFlow(LoadingState())

    /**
     * The cast gives null for any non-Success result. Success with an empty list therefore falls
     * through to the later branches.
     */
    val uiState: StateFlow<CauseFilterUiState> = combine(selectedCategoryState, causesState) { category, causes ->
        @Suppress("UNCHECKED_CAST")
        val categories = (causes as? Success)?.responseData as List<CauseFilterCategory>?
        if (categories != null && categories.isNotEmpty()) {
            // Each category is marked selected by equality with the current selection, so if
            // nothing is selected, every item is unselected.
            CauseFilters(categories.map { StatefulCauseFilter(filter = it, isSelected = it == category) })
        } else if (causes is LoadingState) {
            CauseFiltersLoading
        } else {
            // Both a failure and an empty successful load end here. For example, Success with an
            // empty list shows NoCauseFilters, not loading.
            NoCauseFilters
        }
    }.stateIn(scope, SharingStarted.Lazily, CauseFiltersLoading)
}
