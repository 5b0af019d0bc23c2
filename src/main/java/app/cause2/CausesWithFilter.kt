/*
 * Pairs a cause list result with the category it was filtered by.
 */
package app.cause2

import app.repository.Result
import uk.co.meldenia.app.engine.models.CauseFilterCategory

data class CausesWithFilter(
    val causes: Result,
    val appliedFilter: CauseFilterCategory?
)
