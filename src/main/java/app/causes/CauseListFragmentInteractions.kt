/*
 * Callbacks for the cause list screen; the last receives the chosen Cause.
 */
package app.causes

import uk.co.meldenia.app.engine.models.Cause

data class CauseListFragmentInteractions(
    val onBackPressed: () -> Unit,
    val onFilterClicked: () -> Unit,
    val onInfoClicked: () -> Unit,
    val onFindOutMoreCauseClicked: (cause: Cause) -> Unit
)
