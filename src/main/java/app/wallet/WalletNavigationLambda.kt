/*
 * Serves as a one-argument callback whose argument type depends on the index: index 0 expects the
 * membership pop-up message type, and any other index expects the nav host builder.
 */
package app.wallet

import app.compose.ComposableLambdaHolder
import app.destinations.WalletScreenDestination
import app.navhost.ComposableCallsBuilder
import app.navigation.NavHostCalls
import uk.co.meldenia.app.engine.membership.GetMembershipPopUpMessagingUseCase
import uk.co.meldenia.app.ui.screens.main.wallet.WalletFragment

// Index 0 opens the membership pop-up, any other index registers the wallet screen in the nav host
class WalletNavigationLambda(
    private val fragment: WalletFragment,
    private val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A value of any other type makes this cast throw ClassCastException, and the same
                // holds for the ComposableCallsBuilder cast below.
                val messageType = value as GetMembershipPopUpMessagingUseCase.MembershipPopUpMessageType
                com.bumptech.glide.c_2.z(
                    fragment,
                    WalletToHomePopUpAction(messageType),
                )
            }

            else -> {
                val builder = value as ComposableCallsBuilder
                // The content lambda gets index 1 and the same fragment, and is wrapped in a
                // holder with a fixed key and a true flag before the wallet destination is added
                // to the builder.
                val content = WalletComposableLambda(1, fragment)
                NavHostCalls.composable(
                    builder,
                    WalletScreenDestination,
                    ComposableLambdaHolder(content, true, 1318725515),
                )
            }
        }
    }
}
