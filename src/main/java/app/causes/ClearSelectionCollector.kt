/*
 * Removes any applied cause filter by passing null to the filter controller.
 */
package app.causes

class ClearSelectionCollector(private val viewModel: CauseFilterViewModel) {

    suspend operator fun invoke() {
        viewModel.getFilteredCausesUseCase.applyFilter(null)
    }
}
