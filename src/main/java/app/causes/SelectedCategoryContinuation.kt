package app.causes

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reapplies the currently applied cause filter.
 */
fun reloadBlock(viewModel: CauseFilterViewModel): suspend CoroutineScope.() -> Unit = {
    val filterUseCase = viewModel.getFilteredCausesUseCase
    val appliedFilter = filterUseCase.filterState.value.appliedFilter
    filterUseCase.applyFilter(appliedFilter)
}
