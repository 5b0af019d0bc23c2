/*
 * Declares the causes back-end operations as suspend functions, so each must be called from a
 * coroutine. All of them return the repository's Result, except selecting a cause, which returns a
 * CauseSelection. The top-level fetchCausesInfo only forwards to the repository's own method, so
 * its result is whatever the implementation returns.
 */
package app.cause2

import app.repository.Result
import uk.co.meldenia.app.engine.models.CauseFilterCategory

/**
 * The causes of the back-end: the list (whole or by filter category), the filter categories, one
 * cause and its details, the member's selected cause, selecting a cause, and the causes info.
 * Written from its implementation, CausesRepositoryImpl, and its callers.
 */
interface CausesRepository {
    suspend fun loadCause(causeId: Int): Result

    suspend fun loadCauseDetails(causeId: Int): Result

    suspend fun refreshCauses(max: Boolean): Result

    /** The causes of the category; a null category gives the whole list. */
    suspend fun filterCauses(category: CauseFilterCategory?): Result

    /** Selects the cause for the member and reports how it went. */
    suspend fun fetchCauseDetail(causeId: Int): CauseSelection

    suspend fun loadCauseFilters(force: Boolean): Result

    /** Loads the member's selected cause. */
    suspend fun getCauses(): Result

    suspend fun fetchCausesInfo(): Result
}

/** The causes info (introduction and totaliser content) of the repository. */
suspend fun fetchCausesInfo(repository: CausesRepository): Result = repository.fetchCausesInfo()
