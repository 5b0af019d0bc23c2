/*
 * Declares a navigation destination that opens a web page from a baseUrl path argument.
 * namedArguments tells the nav library how to read that segment, and parseArguments pulls it from
 * the Bundle. It throws RuntimeException when the key is absent or the Bundle is null. Content
 * hands the URL to webViewScreen along with the scope's modifier.
 */
package app.navigation.routes

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navigation.scope.ScreenScope
import app.ui.helpers.webViewScreen

object TicketmasterWebScreen : ScreenDestination<TicketmasterWebArgs> {
    /**
     * The value must fit in one path segment for this route to match.
     */
    private const val ROUTE = "ticketmaster_website_screen/{baseUrl}"

    override val name = "ticketmaster_website_screen"

    override val route: String = ROUTE

    override val namedArguments: List<NamedNavArgument>
        get() {
            return listOf(navArgument("baseUrl") { type = f7.a_2.m })
        }

    override val deepLinks = emptyList<NavDeepLink>()

    override val bottomBarVisibility: k7.d_2 = k7.c_2.a

    override fun parseArguments(navBackStackEntry: Bundle?) =
        TicketmasterWebArgs(navBackStackEntry?.getString("baseUrl")
                ?: throw RuntimeException("'baseUrl' argument is mandatory, but was not present!")
    )

    @Composable
    override fun ScreenScope<TicketmasterWebArgs>.Content() {
        val arguments = navArgs
        val baseUrl = arguments.baseUrl
        webViewScreen(modifier = getModifier(), baseUrl)
    }
}
