/*
 * Wraps a NavController so that screens go back, or to a route, through this wrapper rather than
 * through the controller itself.
 */
package androidx.compose.foundation.lazy.layout

import androidx.navigation.NavController
import nav.compose.Direction

/**
 * The screens' navigator (the app's own code under a shrinker name): it moves the NavController of
 * the NavHost that shows the screen. `x()` goes back; `com.bumptech.glide.c_2.x(navigator, direction)`
 * navigates to a destination (app.navigation.routes.ScreenDestination) or a route.
 */
class u_2(val navController: NavController) {

    /** Goes back: up the NavHost's stack; false where there is nothing to go up to. */
    fun x(): Boolean = navController.navigateUp()

    /** Opens [direction]'s route in the NavHost. */
    fun navigate(direction: Direction) {
        // Navigation uses the route string alone; NavController throws IllegalArgumentException
        // for a route that the NavHost's graph does not contain.
        navController.navigate(direction.route)
    }
}
