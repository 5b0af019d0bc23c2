/*
 * Clears the selection view model's chosen category, then reloads filters, passing false, into
 * causesState.
 */
package app.causes

class ClearCategoryJob(private val viewModel: CauseFilterSelectionViewModel) {

    suspend operator fun invoke() {
        viewModel.selectedCategory = null
        viewModel.causesState.value = viewModel.causesRepository.loadCauseFilters(false)
    }
}
