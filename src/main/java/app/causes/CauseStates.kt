/*
 * Declares the UI states of the cause list, the filter sheet and the info page as sealed
 * hierarchies that the screens switch over. toCauseInfoState maps the repository Result of the
 * causes info call. Success gives the introduction items, loading gives InfoLoading, and failure
 * gives InfoEmpty, so a failed load shows the same as an empty one.
 */
package app.causes

import app.repository.Failure
import app.repository.LoadingState
import app.repository.Result
import app.repository.Success
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import uk.co.meldenia.app.engine.models.CausesInfoResponse

/** The filter sheet: the categories with the selected one marked, loading, or none to show. */
sealed class CauseFilterUiState

object CauseFiltersLoading : CauseFilterUiState()

object NoCauseFilters : CauseFilterUiState()

/** The filter categories with the chosen one (null when none). */
sealed class CauseCategoriesState

/**
 * The filter sheet marks the one row whose category equals selected; with selected null, no row is
 * marked.
 */
data class CauseCategoriesLoaded(val categories: List<CauseFilterCategory>, val selected: CauseFilterCategory?) : CauseCategoriesState()

object CauseCategoriesLoading : CauseCategoriesState()

object CauseCategoriesFailed : CauseCategoriesState()

/** The cause list under the applied filter category (null when none). */
sealed class CauseFilterState {
    abstract val filterCategory: CauseFilterCategory?
}

enum class CausesError { FAILED_TO_SELECT }

/** The cause info page: its content items, loading, or nothing to show (an error). */
sealed class ItemState

object InfoLoading : ItemState()

object InfoEmpty : ItemState()

/**
 * Holds the causeInfo items exactly as the response gives them, untyped.
 */
data class InfoState(val items: List<Any?>) : ItemState()

/** The causes info result as the info page shows it: the introduction's items once loaded. */
fun Result.toCauseInfoState(): ItemState = when (this) {
    is Success -> InfoState((responseData as CausesInfoResponse).causeInfo)
    is LoadingState -> InfoLoading
    is Failure -> InfoEmpty
}
