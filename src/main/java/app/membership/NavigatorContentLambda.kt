/*
 * Runs one of five screen composables as a Function2 over a Composer, and each one gets the same
 * stored navigator object and flag value. function2Type selects which one: types 0 to 3 map to the
 * named constants, and any other value shows ErrorState.
 */
package app.membership

import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import errors.ErrorState
import info.MembershipInfoScreen
import profile.ProfileScreen
import shared.ComposableHelpers
import ui.MembershipScreen

/**
 * A wrapper for a lambda to implement a Function2
 */
class NavigatorContentLambda(
    val lazyListLayoutNavigator: u_2,
    val updateFlag: Int,
    val function2Type: Int,
) : Function2<Composer, Int, Unit> {
    companion object {
        const val MembershipScreen = 0
        const val MembershipInfoScreen = 1
        const val ProfileScreen = 2
        const val ComposableHelpers = 3
        const val ErrorState = 4
    }

    /**
     * The Int argument is ignored. Every branch passes updateFlag with bit 0 forced on, so 2
     * becomes 3 and 3 stays 3, through p_2.T along with the composer.
     */
    override fun invoke(composer: Composer, int: Int) {
        when (function2Type) {
            MembershipScreen -> MembershipScreen(
                lazyListLayoutNavigator,
                composer,
                p_2.T(updateFlag or 1),
            )
            MembershipInfoScreen -> MembershipInfoScreen(
                lazyListLayoutNavigator,
                composer,
                p_2.T(updateFlag or 1),
            )
            ProfileScreen -> ProfileScreen(
                lazyListLayoutNavigator,
                composer,
                p_2.T(updateFlag or 1),
            )
            ComposableHelpers -> ComposableHelpers(
                lazyListLayoutNavigator,
                composer,
                p_2.T(updateFlag or 1),
            )
            else -> ErrorState(
                lazyListLayoutNavigator,
                composer,
                p_2.T(updateFlag or 1),
            )
        }
    }
}
