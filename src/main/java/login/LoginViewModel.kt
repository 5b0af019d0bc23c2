/*
 * Holds one immutable State in a MutableStateFlow and exposes it read-only. Every change goes
 * through update with a new value, so collectors see each step.
 */
package login

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import uk.co.meldenia.app.ui.components.views.ErrorBannerView

/**
 * LoginActivity's state: the error banner it shows and whether the member has signed in, after
 * which the activity hands on to the main flow.
 */
class LoginViewModel : ViewModel() {

    data class State(
        val errorViewState: ErrorBannerView.ViewState = ErrorBannerView.ViewState.HiddenState,
        val signedIn: Boolean = false,
    )

    private val stateFlow = MutableStateFlow(State())

    fun state(): StateFlow<State> = stateFlow.asStateFlow()

    /**
     * Copies the state, so signedIn keeps its value and only the banner is cleared.
     */
    fun dismissError() = stateFlow.update { it.copy(errorViewState = ErrorBannerView.ViewState.HiddenState) }

    /** A new sign-in attempt starts without the last attempt's error. */
    fun onLoginSelected() = dismissError()

    /**
     * Replaces the whole state instead of copying it, so a banner that is still showing is hidden
     * as well; an error state becomes State(HiddenState, signedIn = true).
     */
    fun onAuthenticationSuccess() = stateFlow.update { State(signedIn = true) }
}
