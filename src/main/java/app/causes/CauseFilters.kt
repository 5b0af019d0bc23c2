/*
 * UI state that lists every cause filter category, each paired with its selected flag.
 */
package app.causes

data class CauseFilters(val causeFilterCategories: List<StatefulCauseFilter>) :
    CauseFilterUiState()
