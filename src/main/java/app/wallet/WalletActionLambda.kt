/*
 * Turns a wallet-fragment navigation into a no-argument callback: invoke picks the directions by
 * index and hands them, with the fragment, to c_2.z.
 */
package app.wallet

import androidx.navigation.ActionOnlyNavDirections
import uk.co.meldenia.app.ui.screens.main.wallet.WalletFragment

// Navigation callbacks of the wallet screen; index selects the destination
class WalletActionLambda(
    private val fragment: WalletFragment,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            // Indexes 0 and 1 use action-only directions with fixed ids and no arguments; any
            // other index sends WalletToCoopLiveAction with showBottomNav true.
            0 -> com.bumptech.glide.c_2.z(
                fragment,
                ActionOnlyNavDirections(2131361925),
            )

            1 -> com.bumptech.glide.c_2.z(
                fragment,
                ActionOnlyNavDirections(2131361893),
            )

            else -> com.bumptech.glide.c_2.z(
                fragment,
                WalletToCoopLiveAction(true),
            )
        }
    }
}
