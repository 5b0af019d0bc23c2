/*
 * Error variant of the filter state that keeps the filter category; toString prints it as Error.
 */
package app.causes

import uk.co.meldenia.app.engine.models.CauseFilterCategory

data class ErrorState(override val filterCategory: CauseFilterCategory?): CauseFilterState() {
    override fun toString(): String = "Error(filterCategory=$filterCategory)"
}
