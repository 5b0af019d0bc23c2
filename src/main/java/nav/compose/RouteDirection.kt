/*
 * Direction identified only by its route string, so instances with equal routes are equal and hash
 * alike.
 */
package nav.compose

class RouteDirection(override val route: String) : Direction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RouteDirection) {
            return false
        }
        if (route != other.route) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return route.hashCode()
    }

    override fun toString(): String {
        // Labels itself DirectionImpl rather than RouteDirection.
        return "DirectionImpl(route=$route)"
    }
}
