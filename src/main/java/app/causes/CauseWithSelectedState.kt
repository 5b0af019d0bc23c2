/*
 * Pairs a cause with its selection state; CausesList holds a list of these.
 */
package app.causes

import app.cause2.SelectionState
import uk.co.meldenia.app.engine.models.Cause

data class CauseWithSelectedState(
    val cause: Cause,
    val selectionState: SelectionState
)
