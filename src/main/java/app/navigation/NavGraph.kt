/*
 * A navigation graph whose b() is its route; destinations are indexed by their b(), and the last
 * one wins on a repeated key.
 */
package app.navigation

import app.navigation.routes.ScreenRoute
import nav.compose.f_2
import nav.compose.i

data class NavGraph(
    val route: String,
    val startRoute: i,
    val destinations: List<ScreenRoute>,
    val nestedNavGraphs: List<*>,
) : f_2, i {

    val destinationsByRoute: Map<String, ScreenRoute> = destinations.associateBy {
        it.b()
    }

    override fun b(): String = route
}
