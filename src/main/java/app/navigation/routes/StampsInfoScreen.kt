/*
 * Declares a navigation destination whose route carries a streak id and a URL as path segments.
 * The nav library reads those segments into the back-stack Bundle using the types given in
 * namedArguments. parseArguments turns that Bundle into StampsInfoArgs, and Content passes both
 * values to ShowStreak. A missing key or a null Bundle makes parseArguments throw
 * RuntimeException.
 */
package app.navigation.routes

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.actions.ShowStreak
import app.navigation.scope.ScreenScope

object StampsInfoScreen : ScreenDestination<StampsInfoArgs> {
    /**
     * The names in braces must match the keys declared in namedArguments and read in
     * parseArguments.
     */
    private const val ROUTE = "stamps_info_modal_screen/{streakId}/{additionalInfoUrl}"

    override val name = "stamps_info_modal_screen"

    override val route: String = ROUTE

    override val namedArguments: List<NamedNavArgument>
        get() {
            return listOf(navArgument("streakId") { type = f7.a_2.m }, navArgument("additionalInfoUrl") { type = f7.a_2.m })
        }

    override val deepLinks = emptyList<NavDeepLink>()

    override val bottomBarVisibility: k7.d_2 = k7.c_2.a

    override fun parseArguments(navBackStackEntry: Bundle?) =
        StampsInfoArgs((
                navBackStackEntry?.getString("streakId") 
                    ?: throw RuntimeException("'streakId' argument is mandatory, but was not present!")),
        (navBackStackEntry?.getString("additionalInfoUrl") 
                    ?: throw RuntimeException("'additionalInfoUrl' argument is mandatory, but was not present!"))
    )

    @Composable
    override fun ScreenScope<StampsInfoArgs>.Content() {
        val arguments = navArgs
        val streakId = arguments.streakId
        ShowStreak(modifier = getModifier(), streakId, arguments.additionalInfoUrl)
    }
}
