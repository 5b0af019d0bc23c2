package app.causes

import uk.co.meldenia.app.engine.models.CauseFilterCategory

/**
 * What a cause filter screen is to the rows of its list (CauseFilterFragment is one): the rows keep
 * it as their listener.
 */
interface CauseFilterListener {
    /** A filter row was tapped; [isSelected] is the state the filter takes. */
    fun filterClicked(filter: CauseFilterCategory, isSelected: Boolean)
}
