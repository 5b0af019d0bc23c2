package app.causes

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that clears the applied cause filter.
 */
fun clearFilterBlock(viewModel: CauseFilterViewModel): suspend CoroutineScope.() -> Unit = {
    val filterUseCase = viewModel.getFilteredCausesUseCase
    filterUseCase.applyFilter(null)
}
