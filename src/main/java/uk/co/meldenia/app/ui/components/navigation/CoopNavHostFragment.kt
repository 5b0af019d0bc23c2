/*
 * Nav host fragment that adds a ChromeCustomTabsNavigator to each controller it creates, so graphs
 * can use "chrome" destinations.
 */
package uk.co.meldenia.app.ui.components.navigation

import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

class CoopNavHostFragment : NavHostFragment() {

    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        // With no attached context, the navigator is not added to this controller.
        context?.let {
            val chromeCustomTabsNavigator = ChromeCustomTabsNavigator(it)
            navHostController.navigatorProvider.addNavigator(chromeCustomTabsNavigator)
        }
    }
}
