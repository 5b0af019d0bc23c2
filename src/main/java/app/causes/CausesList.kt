package app.causes

import uk.co.meldenia.app.engine.models.CauseFilterCategory

/**
 * The state of the causes list.
 *
 * It has the list and an optional error.
 */
data class CausesList(
    val causes: List<CauseWithSelectedState>,
    override val filterCategory: CauseFilterCategory?,
    val error: CausesError?
): CauseFilterState()
