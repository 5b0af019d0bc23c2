/*
 * Models a details page item and works out how far a cause is chosen. selectionStateOf merges two
 * sources, a choice under way or finished (CauseSelection) and the member's stored selected cause
 * (CauseSelectionState). It lets the first win for the same cause id.
 */
package app.causes

import app.cause2.CauseLoaded
import app.cause2.CauseSelected
import app.cause2.CauseSelecting
import app.cause2.CauseSelection
import app.cause2.CauseSelectionFailed
import app.cause2.CauseSelectionState
import app.cause2.SelectionState
import uk.co.meldenia.app.engine.models.CauseDetails

/** One cause as its details page shows it: still loading, or Loaded with how far it is chosen. */
sealed class CauseListItem {
    abstract val id: String
    open val cause: CauseDetails2? get() = null
    open val error: CauseSelectionError? get() = null
}

object Loading : CauseListItem() {
    /**
     * A fixed id, so every loading item has the same key.
     */
    override val id: String get() = "loading"
}

enum class CauseSelectionError { FAILED_TO_SELECT }

/** The details as the page keeps them; the hero image and category name stand for the images and category. */
fun CauseDetails.toCauseDetails2() = CauseDetails2(id, name, heroImage, about, category.name, contributions.total,
    contributions.member, projectAbout, projectSummary, isSelected, website)

/**
 * A choice under way for this cause decides its state; else it is SELECTED when it is the member's
 * selected cause.
 */
fun selectionStateOf(causeId: Int, selection: CauseSelection?, selected: CauseSelectionState): SelectionState = when {
    // Example: for cause 7 with a CauseSelectionFailed for 7, the result is ERROR even if 7 is the
    // stored selected cause. A selection for cause 3 is ignored, and the stored state decides.
    selection?.causeId == causeId && selection is CauseSelecting -> SelectionState.SELECTING
    selection?.causeId == causeId && selection is CauseSelectionFailed -> SelectionState.ERROR
    selection?.causeId == causeId && selection is CauseSelected -> SelectionState.SELECTED
    selected is CauseLoaded && selected.causeId == causeId -> SelectionState.SELECTED
    else -> SelectionState.UNSELECTED
}
