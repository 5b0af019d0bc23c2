/*
 * Wraps one NavController call.
 */
package uk.co.meldenia.app.ui.screens.main.offers.notifications

import androidx.navigation.NavController
import uk.co.meldenia.app.R

/** Destinations the notification sheets send the member to. */
object NavigationShortcuts {
    /**
     * Navigation throws IllegalArgumentException when the current graph cannot reach
     * accountFragment.
     */
    fun navigateToAccountPage(navController: NavController) = navController.navigate(R.id.accountFragment)
}
