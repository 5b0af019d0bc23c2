package uk.co.meldenia.app.ui.components.navigation

import S1.L_2
import V1.n_2

class CoopNavHostFragment : n_2() {

    /**
     * Adds the chrome navigator alongside the defaults; with no context attached yet, nothing is
     * added.
     */
    override fun r(navHostController: L_2) {
        super.r(navHostController)
        context?.let {
            val chromeCustomTabsNavigator = ChromeCustomTabsNavigator(it)
            navHostController.v_3.a(chromeCustomTabsNavigator)
        }
    }
}
