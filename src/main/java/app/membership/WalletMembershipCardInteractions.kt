package app.membership

import app.actions.ActionLambda

/**
 * Interactions which can happen on the wallet membership card.
 */
data class WalletMembershipCardInteractions(
    val onGPayClicked: ActionLambda,
    val onCloseClicked: () -> Unit,
    val onMembershipCardErrorClicked: () -> Unit
)
