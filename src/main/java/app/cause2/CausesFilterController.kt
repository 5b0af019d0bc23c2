/*
 * Publishes causes for a chosen filter category through filterState, first as loading, then as the
 * repository's result.
 */
package app.cause2

import kotlinx.coroutines.flow.MutableStateFlow
import app.repository.LoadingState
import uk.co.meldenia.app.engine.models.CauseFilterCategory

class CausesFilterController(val causesRepository: CausesRepository) {
    val filterState = MutableStateFlow(
        CausesWithFilter(
            causes = LoadingState(),
            appliedFilter = null
        )
    )

    /**
     * The new category shows with LoadingState at once; the result replaces it only after
     * filterCauses returns, and null requests the whole list.
     */
    suspend fun applyFilter(category: CauseFilterCategory?) {
        filterState.value = CausesWithFilter(
            causes = LoadingState(),
            appliedFilter = category
        )

        val result = causesRepository.filterCauses(category)

        filterState.value = CausesWithFilter(
            causes = result,
            appliedFilter = category
        )
    }
}
