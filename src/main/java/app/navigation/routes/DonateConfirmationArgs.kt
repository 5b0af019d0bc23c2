/*
 * Carries the balance and donation amount read back by DonateConfirmationScreen.
 */
package app.navigation.routes

data class DonateConfirmationArgs(
    val balance: Double,
    val donateAmount: String
) {
    override fun toString(): String = "NavArgs(balance=$balance, donateAmount=$donateAmount)"
}
