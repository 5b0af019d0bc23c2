/*
 * Holds the four screen handlers; DeleteAccountCallback invokes three of them after dispatching
 * analytics.
 */
package app.deleteaccount

data class DeleteAccountInteractions(
    val onDeleteClicked: () -> Unit,
    val onDialogPositiveClicked: () -> Unit,
    val onDialogNegativeClicked: () -> Unit,
    val consumeRequestFinished: () -> Unit
)
