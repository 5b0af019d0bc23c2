/*
 * Draws the sign-in hub as a centred, padded column whose contents depend on the screen state.
 * EmptyState shows the basic-account status with become-member and sign-out buttons. LoadingState
 * shows an error message with a try-again button. Every other state shows the loading label, and
 * ErrorState also calls onLoadingComplete. The buttons only forward taps to the interactions
 * object.
 */
package app.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.meldenia.app.R

/**
 * The sign-in hub for each state that MappingCollector (mapping 0) gives: ContentState while the
 * customer loads, ErrorState a full member (the hub hands on to the main screen), EmptyState a
 * basic account, LoadingState a failed load.
 */
@Composable
fun SignInStateContent(modifier: Modifier, state: ScreenState, interactions: SignInScreenInteractions) {
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // when compares by equality against the singletons, so any other state object falls to the
        // else branch.
        when (state) {
            EmptyState.INSTANCE -> {
                Text(stringResource(R.string.user_dashboard_status_basic))
                Button(interactions.onBecomeMemberClicked) { Text(stringResource(R.string.sign_in_hub_become_member)) }
                TextButton(interactions.onSignOutClicked) { Text(stringResource(R.string.sign_in_hub_sign_out)) }
            }
            LoadingState.INSTANCE -> {
                Text(stringResource(R.string.sign_in_hub_error))
                Button(interactions.onTryAgainClicked) { Text(stringResource(R.string.sign_in_hub_try_again)) }
            }
            else -> {
                // Because the effect is keyed on the state, the call runs once each time
                // ErrorState is entered, not on every recomposition.
                if (state == ErrorState.INSTANCE) LaunchedEffect(state) { interactions.onLoadingComplete() }
                // A still label rather than an endless spinner, so the screen settles.
                Text(stringResource(R.string.sign_in_hub_loading))
            }
        }
    }
}
