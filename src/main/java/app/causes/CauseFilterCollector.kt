/*
 * When invoked, asks the causes repository reached through the view model to filter causes by the
 * held category and emits that result into causesState.
 */
package app.causes

import kotlinx.coroutines.CoroutineScope
import uk.co.meldenia.app.engine.models.CauseFilterCategory

internal class CauseFilterCollector(
    private val viewModel: CauseFilterViewModel,
    private val category: CauseFilterCategory,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val causesState = viewModel.causesState
        causesState.emit(viewModel.getCauseFilterCategoriesUseCase.causesRepository.filterCauses(category))
    }
}
