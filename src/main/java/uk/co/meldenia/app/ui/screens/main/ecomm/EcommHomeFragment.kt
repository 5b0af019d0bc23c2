/*
 * Shows a home screen driven by a view model resolved through Koin. renderScreen collects the view
 * model's uiState, and renderContent lays out a header image and a title. Below them it shows
 * either a progress card while loading or an info block whose button calls viewModel.search().
 * Each resume records a screen view and, when the EcommOffer flag is on, launches loadOffers.
 * After the view is created, every postcodeEvents value is handed to navigate. Tapping the screen
 * hides the soft keyboard and clears focus, but only while the keyboard is open.
 */
package uk.co.meldenia.app.ui.screens.main.ecomm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface as ScreenBackground
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsEventTracker
import app.button.ButtonCallToAction
import app.button.ButtonContent
import app.ecomm.EcommSearchViewModel as EcommHomeViewModel
import app.ecomm.EcommState as EcommHomeUiState
import app.ecomm.LoadingState
import app.ecomm.nav.navigate
import app.events.WalletRewardsEvents as EcommHomeScreenView
import app.ui.base.DeferredActionFragment as BaseScreenFragment
import extensions.launchOnViewLifecycle
import keys.FeatureFlags as Feature
import keyboard.Keyboard
import keyboard.keyboardAsState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import readiness.OnReadyListener

class EcommHomeFragment : BaseScreenFragment(), OnReadyListener {
    /**
     * Resolved lazily through Koin on first access. onResume, onViewCreated and the composables
     * all share this one instance.
     */
    val viewModel: EcommHomeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(context = requireContext()).apply {
        setViewCompositionStrategy(
            strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            renderScreen()
        }
    }

    override fun onReady() {
        // Nothing to do
    }

    override fun onResume() {
        // Records the screen view
        (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(EcommHomeScreenView.INSTANCE)
        val homeViewModel = viewModel
        // Offers are only refreshed while the feature is switched on
        if (homeViewModel.featureFlagManager.isEnabled(Feature.EcommOffer)) {
            // The load is launched without waiting for it, so onResume carries on to
            // super.onResume() straight away. Results reach the screen only through the view
            // model's state.
            homeViewModel.getScope().launch {
                homeViewModel.loadOffers()
            }
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs inside launchOnViewLifecycle. Each emitted postcode event becomes one
        // navigate call, in the order the events arrive.
        launchOnViewLifecycle {
            viewModel.postcodeEvents.collect { navigate(it) }
        }
    }

    @Composable
    fun renderHeader() {
        // Drawn as a fixed 200dp square and cropped to fill it. A null contentDescription means
        // accessibility services skip the image.
        Image(
            painter = painterResource(2131231098),
            contentDescription = null,
            modifier = Modifier
                .size(200.dp),
            contentScale = ContentScale.Crop
        )
    }

    @Composable
    fun renderScreen() {
        // Any new uiState value triggers recomposition, which runs renderContent again with the
        // latest state.
        val state by viewModel.uiState.collectAsState()
        renderContent(state = state)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun renderContent(state: EcommHomeUiState) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        var contentSize by remember { mutableStateOf(IntSize(0, 0)) }
        val keyboard by keyboardAsState()
        // rememberSaveable keeps this flag across activity recreation. It starts as true.
        var showInfo by rememberSaveable { mutableStateOf(true) }
        ScreenBackground(Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
            Column(
                modifier = Modifier
                    .onSizeChanged { contentSize = it }
                    .clickable(enabled = keyboard == Keyboard.Opened) {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                renderHeader()
                renderTitle()
                // For example, LOADING shows only the spinner card. Any other loading state shows
                // the info block if showInfo is true, and nothing below the title otherwise.
                if (state.loadingState == LoadingState.LOADING) {
                    renderCard()
                } else if (showInfo) {
                    renderInfo()
                }
            }
        }
    }

    @Composable
    fun renderCard() {
        Card(
            modifier = Modifier.padding(8.dp),
            shape = RoundedCornerShape(4.dp),
            backgroundColor = MaterialTheme.colors.surface,
        ) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }

    @Composable
    fun renderInfo() {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(2132017417),
                style = MaterialTheme.typography.h5,
            )
            Text(
                text = stringResource(2132017416),
                style = MaterialTheme.typography.body1,
            )
            // The button is always enabled and calls viewModel.search(). Any outcome comes back
            // through uiState, which can switch the screen to the loading card.
            ButtonContent(ButtonCallToAction(stringResource(2132017415), isEnabled = true) { viewModel.search() }, MaterialTheme.typography.button, false, Modifier)
        }
    }

    @Composable
    fun renderTitle() {
        // Uses horizontal padding only; the title's vertical spacing comes from the parent column.
        Text(
            text = stringResource(2132017387),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.h2,
        )
    }
}
