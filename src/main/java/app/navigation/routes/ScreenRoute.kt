/*
 * The base contract for navigation destinations: a name, a route pattern, and arguments and deep
 * links that default to empty lists.
 */
package app.navigation.routes

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import nav.compose.i

/**
 * A destination of one of the app's navigation graphs (app.navigation.Tabs): its name, its route
 * pattern (the name, then a placeholder for each argument), the arguments and the deep links.
 */
interface ScreenRoute : i {
    val name: String
    val route: String
    val namedArguments: List<NamedNavArgument> get() = emptyList()
    val deepLinks: List<NavDeepLink> get() = emptyList()

    /**
     * b returns the route, so both members give the same string.
     */
    override fun b(): String = route
}
