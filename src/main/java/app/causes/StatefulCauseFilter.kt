/*
 * Pairs a filter category with whether it is currently selected.
 */
package app.causes

import uk.co.meldenia.app.engine.models.CauseFilterCategory

data class StatefulCauseFilter(val filter: CauseFilterCategory, val isSelected: Boolean)
