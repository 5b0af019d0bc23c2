package app.deleteaccount

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.viewmodel2.ScopedViewModel

class DeleteAccountViewModel(val deleteAccount: DeleteAccountService, scope: CoroutineScope) : ScopedViewModel(scope) {
    val dialogState = MutableStateFlow<DialogState>(Idle.INSTANCE)
    val requestState = MutableStateFlow<DeleteState>(Requested.INSTANCE)
    val mutex = Mutex()
    val requestMutex = Mutex()

    /**
     * The initial value is built from the current flows so uiState is readable before combine
     * first emits.
     */
    val uiState = combine(dialogState, requestState) { dialog, request -> DeleteAccountState(dialog, request) }
        .stateIn(scope, SharingStarted.Eagerly, DeleteAccountState(dialogState.value, requestState.value))

    /**
     * Locking requestMutex serialises resets, so overlapping calls cannot both run the 2500 ms
     * wait.
     */
    suspend fun runDeletion() {
        requestMutex.lock()
        try {
            val state = requestState.value
            if (state is Finished) {
                delay(2500L)
                // Checked again after the delay, since a new request may have replaced Finished
                // meanwhile.
                if (requestState.value is Finished) {
                    requestState.value = Requested.INSTANCE
                }
            }
        } finally {
            requestMutex.unlock()
        }
    }

    /**
     * The mutex plus the Pending check means one verification runs at a time; a second caller
     * returns early.
     */
    suspend fun verifyDeletionToken() {
        mutex.lock()
        try {
            // A request is already running
            if (requestState.value is Pending) return

            requestState.value = Pending.INSTANCE

            val customerId = deleteAccount.session.customerId
            // A missing customer id (signed out) counts as an unconfirmed deletion, giving
            // Finished(false) without calling the back-end.
            val confirmed = if (customerId != null) {
                try {
                    deleteAccount.requestDeletion(customerId)
                } catch (e: CancellationException) {
                    requestState.value = Requested.INSTANCE
                    throw e
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }

            // A request that fails (a network error) also counts as unconfirmed; a cancelled one
            // returns the state to Requested.
            requestState.value = Finished(confirmed)
        } finally {
            mutex.unlock()
        }
    }

    /** The screen's handlers (DeleteAccountInteractions): each runs its step on the view model's scope. */
    fun onConfirmClicked() { getScope().launch(block = ShowDialogCoroutine(this)) }

    fun onDialogYesClicked() { getScope().launch(block = FinishDeletionCoroutine(this)) }

    fun onDialogNoClicked() { getScope().launch(block = ClearDialogCoroutine(this)) }

    fun consumeRequestStateFinished() { getScope().launch(block = DialogRequestCoroutine(this)) }
}
