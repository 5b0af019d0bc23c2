/*
 * Bundles navigation callbacks; WalletScreenFragmentAction calls three of them after logging
 * analytics.
 */
package app.wallet

data class WalletScreenFragmentInteractions(
    val navigateToDonate: () -> Unit,
    val navigateToHomePopUpMessaging: (Any?) -> Unit,
    val navigateToOffers: () -> Unit,
    val navigateToCoopLive: () -> Unit
)
