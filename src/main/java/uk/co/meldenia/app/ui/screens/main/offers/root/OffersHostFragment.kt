/*
 * Shows the offers navigation as Compose content inside a fragment. onCreateView returns a
 * ComposeView whose content builds the host state, a nav controller and a hidden modal bottom
 * sheet, then hands them to OffersNavHost inside AppTheme. The bottom sheet state is wrapped in a
 * BottomSheetNavigator and registered on the controller so sheet destinations have a navigator.
 * scrollToTop does nothing, and interactions are passed on through the fragment reference given to
 * OffersNavHost.
 */
package uk.co.meldenia.app.ui.screens.main.offers.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.base.DeferredActionFragment as BaseFragment
import hoststate.rememberHostState
import app.offers2.OffersFragmentInteractions
import app.offers2.OffersHostNavigationAction as OffersHostAction
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import offersroot.OffersNavHost
import scrolling.ScrollToTopListener
import theme.AppTheme

class OffersHostFragment : BaseFragment(), ScrollToTopListener {

    /**
     * Built once per fragment instance, each action bound to this fragment with its own index.
     */
    val interactions = OffersFragmentInteractions(OffersHostAction(this, 0), OffersHostAction(this, 1), OffersHostAction(this, 2), OffersHostAction(this, 3))

    /**
     * Scroll-to-top requests are ignored for this screen.
     */
    override fun scrollToTop() {}

    // The bottom sheet navigator is registered on the nav controller before the content is shown
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    @Composable
    private fun renderContent() {
        val hostState = rememberHostState()
        val navController = rememberNavController()
        // Starts hidden and accepts every state change; skipHalfExpanded makes the sheet go
        // straight between hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { true },
            skipHalfExpanded = true
        )
        // remember keeps one navigator tied to this sheet state across recompositions.
        val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
        navController.navigatorProvider.addNavigator(bottomSheetNavigator)
        AppTheme(false) {
            OffersNavHost(bottomSheetNavigator, hostState, navController, this@OffersHostFragment)
        }
    }

    /**
     * The base class gets no layout id here, so the view is a ComposeView built in code rather
     * than inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { renderContent() }
    }
}
