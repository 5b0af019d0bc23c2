/*
 * A destination with no arguments, whose route is simply its name. It can be used directly as a
 * navigation direction.
 */
package app.navigation.routes

import nav.compose.Direction

/**
 * A destination without arguments (ScreenDestination's constants), whose content the NavHost that
 * shows it gives: its route is its name, and it is itself the direction to it.
 */
class ScreenDestinationType(override val name: String) : ScreenRoute, Direction {
    override val route: String get() = name

    /**
     * toString also gives the name, so string templates yield the route.
     */
    override fun toString(): String = name
}
