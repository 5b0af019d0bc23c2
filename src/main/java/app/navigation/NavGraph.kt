package app.navigation

import app.navigation.routes.ScreenDestination2
import nav.compose.f_2
import nav.compose.i

data class NavGraph(
    val route: String,
    val startRoute: i,
    val destinations: List<ScreenDestination2>,
    val nestedNavGraphs: List<*>,
) : f_2, i {

    /**
     * Keyed by each destination's b(); if two destinations share a key, the later one replaces the
     * earlier.
     */
    val destinationsByRoute: Map<String, ScreenDestination2> = destinations.associateBy {
        it.b()
    }

    override fun b(): String = route
}
