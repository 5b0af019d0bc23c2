/*
 * Loaded cause list item that exposes the cause id as a string for the list.
 */
package app.causes

import app.cause2.SelectionState

data class Loaded(override val cause: CauseDetails2, val causeSelectionState: SelectionState): CauseListItem() {
    override val id: String
        get() = cause.id.toString()
    /**
     * Only SelectionState.ERROR maps to FAILED_TO_SELECT; every other state yields no error.
     */
    override val error: CauseSelectionError?
        get() = when(causeSelectionState) {
            SelectionState.ERROR -> CauseSelectionError.FAILED_TO_SELECT
            else -> null
        }

}
