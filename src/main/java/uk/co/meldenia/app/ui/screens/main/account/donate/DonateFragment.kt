/*
 * Hosts the donate flow as Compose UI inside a fragment. A single DonateInteractions is built when
 * the fragment is constructed, from its inherited show and back. Each onCreateView passes it to
 * Content, which pairs a local NavController with a bottom sheet navigator and renders
 * DonateNavHost.
 */
package uk.co.meldenia.app.ui.screens.main.account.donate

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
import androidx.navigation.compose.rememberNavController
import app.donate.DonateInteractions
import app.donate.DonateNavHost
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import theme.AppTheme
import app.ui.base.DeferredActionFragment
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

class DonateFragment :
    DeferredActionFragment() {

    /**
     * Created once per fragment instance from bound references, so the same interactions object
     * serves every view the fragment recreates.
     */
    val controller = DonateInteractions(this::show, this::back)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition only when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Content(interactions = controller)
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    @Composable
    fun Content(
        interactions: DonateInteractions
    ) {
        val systemUiController = rememberSystemUiController()
        val navController = rememberNavController()
        // Hidden at start with no half-expanded state, so bottom sheet destinations open fully,
        // and no change is vetoed.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { true },
            skipHalfExpanded = true
        )
        // remember keeps one navigator tied to sheetState across recompositions.
        val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
        // The bottom sheet destinations need their navigator registered on the controller
        navController.navigatorProvider.addNavigator(bottomSheetNavigator)
        AppTheme(false) {
            DonateNavHost(bottomSheetNavigator, systemUiController, navController, interactions)
        }
    }
}
