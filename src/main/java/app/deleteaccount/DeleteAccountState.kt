/*
 * Pairs dialogState and requestState; uiState in the view model builds one per combined emission.
 */
package app.deleteaccount

data class DeleteAccountState(
    val dialogState: DialogState,
    val requestState: DeleteState
) {
    override fun toString(): String = "State(dialogState=$dialogState, requestState=$requestState)"
}
