/*
 * Launched by onConfirmClicked; setting dialogState to Shown makes uiState emit the new pair.
 */
package app.deleteaccount

import kotlinx.coroutines.CoroutineScope

// Shows the dialog.
class ShowDialogCoroutine(private val viewModel: DeleteAccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogState.value = Shown.INSTANCE
    }
}
