/*
 * Applies the selected category, read when invoked and possibly null, to the filter controller.
 */
package app.causes

class SelectedCategoryCollector(private val viewModel: CauseFilterViewModel) {

    suspend operator fun invoke() {
        viewModel.getFilteredCausesUseCase.applyFilter(viewModel.selectedCategoryState.value)
    }
}
