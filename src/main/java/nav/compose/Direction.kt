/*
 * Implementers supply only the route string; nothing else is required.
 */
package nav.compose

/** Where to navigate in the Compose navigation: the route to open (RouteDirection). */
interface Direction {
    val route: String
}
