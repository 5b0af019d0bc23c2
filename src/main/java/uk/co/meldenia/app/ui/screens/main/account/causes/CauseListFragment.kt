/*
 * Hosts the cause list as Compose UI inside a fragment and links its callbacks to fragment
 * navigation and analytics. onCreateView builds a CauseListFragmentInteractions whose lambdas
 * dispatch tracking events and drive the fragment's NavController, then passes it to Content.
 * Content sets up an inner Compose NavController with a bottom sheet navigator and renders
 * CausesNavHost. Two controllers are in play: the inner one moves between Compose destinations,
 * while the outer fragment one leaves this screen.
 */
package uk.co.meldenia.app.ui.screens.main.account.causes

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
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.compose.rememberNavController
import app.causes.CauseListFragmentInteractions
import app.causes.CausesNavHost
import app.analytics.AnalyticsEventTracker
import app.events.ProfileEvents
import app.events.TabEvents
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import theme.AppTheme
import app.ui.base.DeferredActionFragment
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import uk.co.meldenia.app.R

class CauseListFragment :
    DeferredActionFragment(R.layout.fragment_compose) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each lambda casts analytics to AnalyticsEventTracker, so the inherited analytics must be
        // that type or the cast throws. Back tracks the close event before popping this fragment,
        // and filter only tracks.
        val interactions = CauseListFragmentInteractions(
            onBackPressed = {
                (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(TabEvents.CLOSE_CAUSE_LIST_CLICKED)
                findNavController().popBackStack()
            },
            onFilterClicked = {
                (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(ProfileEvents.CAUSE_LIST_FILTER_CLICKED)
            },
            onInfoClicked = {
                (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(TabEvents.CAUSE_INFO_CLICKED)
                findNavController().navigate(R.id.action_causeList_to_causeInfo)
            },
            onFindOutMoreCauseClicked = { cause ->
                findNavController().navigate(R.id.causeDetailsFragment, bundleOf("causeId" to cause.id))
            }
        )
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed rather than
            // on detach, so it survives the view being briefly detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Content(interactions = interactions)
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    @Composable
    fun Content(
        interactions: CauseListFragmentInteractions
    ) {
        val systemUiController = rememberSystemUiController()
        val navController = rememberNavController()
        // Starts hidden and skips the half-expanded stop, so sheet destinations open fully, and
        // every state change is accepted.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { true },
            skipHalfExpanded = true
        )
        // Remembered so the same navigator, bound to this sheet state, is reused across
        // recompositions.
        val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
        // The bottom sheet destinations need their navigator registered on the controller
        navController.navigatorProvider.addNavigator(bottomSheetNavigator)
        AppTheme(false) {
            CausesNavHost(bottomSheetNavigator, systemUiController, navController, interactions)
        }
    }
}
