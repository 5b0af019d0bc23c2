/*
 * Two sealed families for cause data: per-selection progress keyed by cause id, and the load state
 * of the selected cause, plus a mapper from a repository Result.
 */
package app.cause2

import app.repository.Failure
import app.repository.LoadingState
import app.repository.Result
import app.repository.Success
import uk.co.meldenia.app.engine.models.SelectedCause

/**
 * Selecting one cause, tagged with the cause's id (CausesRepositoryImpl.responseState).
 */
sealed class CauseSelection {
    /**
     * Every selection state carries its cause id, so a screen can tell which cause an outcome
     * belongs to.
     */
    abstract val causeId: Int
}

data class CauseSelecting(override val causeId: Int) : CauseSelection()

data class CauseSelected(override val causeId: Int) : CauseSelection()

/**
 * Both details are nullable, so a failure can carry a server body, a thrown error, both or
 * neither.
 */
data class CauseSelectionFailed(override val causeId: Int, val errorBody: String?, val exception: Throwable?) : CauseSelection()

/**
 * The member's selected cause: loading, failed, or loaded with its id (null when none is chosen).
 */
sealed class CauseSelectionState

/**
 * toCauseSelectionState also maps a null Result to this state, like LoadingState, so having no
 * result yet reads as loading.
 */
object CauseLoading : CauseSelectionState()

object CauseFailed : CauseSelectionState()

/** The selected-cause result (CausesRepositoryImpl.loadingState) as a CauseSelectionState. */
fun Result?.toCauseSelectionState(): CauseSelectionState = when (this) {
    is LoadingState, null -> CauseLoading
    is Success -> CauseLoaded((responseData as SelectedCause?)?.causeId)
    is Failure -> CauseFailed
}
