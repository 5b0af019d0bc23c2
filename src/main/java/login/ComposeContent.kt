/*
 * Takes the view model from Koin, collects its uiState into Compose state, and builds the screen's
 * callbacks once for each pair of callbacks and view model. Each callback either calls one of the
 * view model's collaborators or forwards to the fragment. The finished interactions and the
 * current state are handed to ScreenContent.
 */
package login

import android.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.customer.CustomerRepository2
import app.screen.CustomerSignInViewModel
import app.screen.FragmentInteractionAction
import app.screen.ScreenContent
import app.screen.SignInScreenFragmentInteractions
import app.screen.SignInScreenInteractions
import org.koin.androidx.compose.koinViewModel

/**
 * The customer sign-in hub (SignInFragment): the customer's state from CustomerSignInViewModel,
 * drawn by ScreenContent, with its actions handed on to the fragment's steps.
 */
@Composable
fun ComposeContent(callbacks: SignInScreenFragmentInteractions) {
    val viewModel = koinViewModel<CustomerSignInViewModel>()
    val state by viewModel.uiState.collectAsState()
    // The remember is keyed on both, so a new callbacks object or a new view model rebuilds the
    // interactions, while a state change alone reuses them.
    val interactions = remember(callbacks, viewModel) {
        // Signing out leaves for onboarding and closes the hub with the activities below it.
        val onLogout = {
            viewModel.signOutConsumerHolder.signOut()
            callbacks.navigateToActivityRouting()
            FragmentInteractionAction(callbacks, 0)()
        }
        // Try again asks the customer repository to fetch again. Sign out first shows the
        // fragment's dialog: confirming runs onLogout, and the second action is an empty lambda,
        // so declining only closes the dialog.
        SignInScreenInteractions(
            onLoadingComplete = FragmentInteractionAction(callbacks, 1),
            onTryAgainClicked = { (viewModel.customerRepository as CustomerRepository2).onForeground() },
            onSignOutClicked = { (callbacks.createLogoutDialog(onLogout, {}) as AlertDialog).show() },
            onBecomeMemberClicked = callbacks.navigateToBasicAccountUser,
        )
    }
    // ScreenContent returns a composable function, which is invoked here directly with the current
    // composer.
    ScreenContent(state, Modifier, interactions).invoke(currentComposer, 0)
}
