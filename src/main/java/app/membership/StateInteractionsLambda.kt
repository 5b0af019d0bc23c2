/*
 * Defers a membership or profile screen composable behind a Function2 over a Composer, and passes
 * it the stored modifier, screen State and interaction callbacks.
 */
package app.membership

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import ui.MembershipScreen
import ui.ProfileScreen

/**
 * Implementation of a Function2 which takes [State] and [WalletMembershipCardInteractions] arguments.
 */
class StateInteractionsLambda(
    val modifier: Modifier,
    val state: State,
    val interactions: WalletMembershipCardInteractions,
    val updateFlag: Int,
    val function2Type: Int,
) :
    Function2<Composer, Int, Unit> {
    companion object {
        const val MembershipScreen = 0
        const val ProfileScreen = 1
    }

    /**
     * Type 0 renders MembershipScreen and any other value renders ProfileScreen. The Int argument
     * is unused, and updateFlag is sent with bit 0 set, so 6 becomes 7.
     */
    override fun invoke(composer: Composer, int: Int) {
        when (function2Type) {
            MembershipScreen -> MembershipScreen(
                modifier,
                state,
                interactions,
                composer,
                p_2.T(updateFlag or 1),
            )
            else -> ProfileScreen(
                modifier,
                state,
                interactions,
                composer,
                p_2.T(updateFlag or 1),
            )
        }
    }
}
