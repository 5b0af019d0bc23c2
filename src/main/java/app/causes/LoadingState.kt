/*
 * Loading variant of the filter state that keeps the filter category; toString prints it as
 * Loading.
 */
package app.causes

import uk.co.meldenia.app.engine.models.CauseFilterCategory

data class LoadingState(override val filterCategory: CauseFilterCategory?): CauseFilterState() {
    override fun toString(): String = "Loading(filterCategory=$filterCategory)"
}
