/*
 * Hosts a Compose navigation graph inside a fragment. onCreateView returns a ComposeView whose
 * content calls renderScreen with the key from the fragment's navigation arguments. renderScreen
 * builds a nav controller that can also show bottom sheets, and starts its NavHost at that key.
 * The callbacks field gives liveGraph two exits: navigating up in the fragment's navigation
 * controller, or finishing the host activity.
 */
package uk.co.meldenia.app.ui.screens.main.cooplive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.DeferredActionFragment as BaseFragment
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.systemuicontroller.rememberSystemUiController as rememberUiController
import screens.LiveHomeArgs
import screens.ScreenCallbacks
import screens.liveGraph
import screens.viewModelKey
import theme.AppTheme

class CoopLiveHomeFragment : BaseFragment() {

    val args: LiveHomeArgs by navArgs()

    /**
     * Both lambdas look up the nav controller or activity only when they are called, not when the
     * fragment is built, so the fragment must still be attached at that moment.
     */
    val callbacks: ScreenCallbacks = ScreenCallbacks(
        { findNavController().navigateUp() },
        { requireActivity().finish() },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(
        context = requireContext(),
    ).apply {
        // Ties disposal of the composition to the fragment's view lifecycle. The composition is
        // released when the view is destroyed, even though the fragment itself may live on.
        setViewCompositionStrategy(
            strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            renderScreen(
                viewModelKey = args.viewModelKey,
            )
        }
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    @Composable
    fun renderScreen(viewModelKey: String) {
        val uiController = rememberUiController()
        val navController = rememberNavController()
        // confirmValueChange rejects HalfExpanded and skipHalfExpanded is true, so the sheet only
        // moves between Hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true,
        )
        // remember keeps one navigator, bound to sheetState, across recompositions.
        val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
        // Lets the nav graph show destinations as bottom sheets
        navController.navigatorProvider.addNavigator(bottomSheetNavigator)
        AppTheme(false) {
            ModalBottomSheetLayout(bottomSheetNavigator) {
                // The start destination is the raw viewModelKey string, so it must match a route
                // registered by liveGraph.
                NavHost(navController = navController, startDestination = viewModelKey) {
                    liveGraph(navController, uiController, callbacks)
                }
            }
        }
    }
}
