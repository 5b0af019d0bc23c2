package app.deleteaccount

import kotlinx.coroutines.CoroutineScope

// Hides the dialog, then runs the deletion request.
class FinishDeletionCoroutine(private val viewModel: DeleteAccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog closes before the request starts, so it is gone while Pending shows.
        viewModel.dialogState.value = Idle.INSTANCE
        viewModel.verifyDeletionToken()
    }
}
