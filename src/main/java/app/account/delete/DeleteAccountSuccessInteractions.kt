package app.account.delete

/**
 * Bundles callbacks exposed by the delete account success screen.
 */
data class DeleteAccountSuccessInteractions(
    val onEmailClicked: (String) -> Unit,
    val signOut: () -> Unit,
)
