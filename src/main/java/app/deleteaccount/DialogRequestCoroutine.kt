package app.deleteaccount

import kotlinx.coroutines.CoroutineScope

// Consumes a finished request: on success resets it to Requested at once,
// otherwise runDeletion waits 2500 ms before resetting it.
class DialogRequestCoroutine(private val viewModel: DeleteAccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.requestState.value
        // Pending and Requested are left unchanged, so calling this mid-request does nothing.
        if (state is Finished) {
            if ((state as Finished).success) {
                viewModel.requestState.value = Requested.INSTANCE
            } else {
                // A failed result stays visible for 2500 ms before being reset.
                viewModel.runDeletion()
            }
        }
    }
}
