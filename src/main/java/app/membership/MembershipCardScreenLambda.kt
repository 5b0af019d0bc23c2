/*
 * Stores a modifier and a close callback so that a composable can later run as a Function2 over a
 * Composer, with function2Type choosing the target.
 */
package app.membership

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import common.ComposableHelpers
import ui.MembershipCardScreen

/**
 * A wrapper for a lambda to implement a Function2
 */
class MembershipCardScreenLambda(
    val updateFlag: Int,
    val function2Type: Int,
    val modifier: Modifier,
    val onCloseClicked: () -> Unit,
) :
    Function2<Composer, Int, Unit> {

    companion object {
        const val MembershipCardScreen = 0
        const val ComposableHelpers = 1
    }

    /**
     * The incoming Int is not read. Instead updateFlag goes to p_2.T with bit 0 set, so 4 becomes
     * 5, and any type other than 0 calls ComposableHelpers.
     */
    override fun invoke(composer: Composer, int: Int) {
        when (function2Type) {
            MembershipCardScreen -> MembershipCardScreen(
                modifier,
                onCloseClicked,
                composer,
                p_2.T(updateFlag or 1),
            )
            else -> ComposableHelpers(
                modifier,
                onCloseClicked,
                composer,
                p_2.T(updateFlag or 1),
            )
        }

    }

}
