/*
 * Launched by onDialogNoClicked on the view model's scope; setting dialogState to Idle makes
 * uiState emit the new pair.
 */
package app.deleteaccount

import kotlinx.coroutines.CoroutineScope

// Hides the dialog.
class ClearDialogCoroutine(private val viewModel: DeleteAccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogState.value = Idle.INSTANCE
    }
}
