/*
 * Runs a browser-based sign-in driven by AuthViewModel's state flow. onCreate starts a fresh flow
 * or restores one from the saved uid, then passes every state emission to updateState. Depending
 * on the state, updateState opens the sign-in URL, clears or sets errors, finishes with success,
 * or simply finishes. The redirect comes back through onDeepLink and is exchanged for a token only
 * while the state is awaiting completion. Resuming without data while in that state, or with no
 * state, reports an abort.
 */
package uk.co.meldenia.app.ui.screens.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.navArgs
import app.auth.AuthViewModel
import app.auth.AuthenticationActivityArgs
import auth.AuthenticationResult
import app.entry.AuthRedirectActivity
import helpers.collectInComponentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.auth.AuthenticationState

class AuthenticationActivity : AuthRedirectActivity<AuthenticationResult>() {

    /**
     * Stores the result in the given intent under the authentication_result extra.
     */
    override fun populateIntent(data: AuthenticationResult, intent: Intent) {
        intent.putExtra("authentication_result", data)
    }

    private val args by navArgs<AuthenticationActivityArgs>()
    private val stateHolder: AuthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.authentication_activity)

        // navArgs throws IllegalStateException when the activity was launched without extras, in
        // which case origin falls back to MAIN.
        origin = try {
            args.origin
        } catch (e: IllegalStateException) {
            AuthenticationOrigin.MAIN
        }

        // A fresh start begins a new flow. After recreation, the flow resumes from the uid saved
        // in onSaveInstanceState instead of starting over.
        if (savedInstanceState == null) {
            stateHolder.startAuthFlow()
        } else {
            stateHolder.restore(savedInstanceState.getString(BUNDLE_KEY_UID))
        }

        // collect the authentication state and make something happen.
        collectInComponentActivity(stateHolder.state, ::updateState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_KEY_UID, stateHolder.uidToRestore)
    }

    private fun updateState(state: AuthenticationState?) {
        when (state) {
            is AuthenticationState.RequiresWebAuthentication -> {
                // The sign-in page opens in the browser; its redirect comes back as a deep link.
                stateHolder.clearError()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.url)))
                stateHolder.onWebAuthOpened(state.stateUid)
            }

            is AuthenticationState.AwaitingWebAuthCompletion,
            null,
            AuthenticationState.Loading -> {
                stateHolder.clearError()
            }

            AuthenticationState.Complete -> {
                finishWithResult(AuthenticationResult.SUCCESS)
            }

            AuthenticationState.Error -> {
                // Reports the error to the holder with a null argument rather than leaving the
                // screen.
                stateHolder.setErrored(null)
            }

            AuthenticationState.Aborted -> {
                // The attempt was abandoned, so leave the screen.
                finish()
            }
        }
    }

    override fun onResumeWithoutData() {
        // Abort the attempt if the web flow returned without a result.
        val state = stateHolder.state.value
        // A null state is treated like an unfinished web step, so returning without data before
        // any state exists also counts as an abort.
        if (state is AuthenticationState.AwaitingWebAuthCompletion || state == null) {
            stateHolder.onUserAborted()
        }
    }

    /**
     * The uid comes from the current awaiting state, not from the URL. In any other state the
     * redirect is dropped without an exchange.
     */
    override fun onDeepLink(result: Uri) {
        (result.toString())
            .let { url ->
                (stateHolder.state.value as? AuthenticationState.AwaitingWebAuthCompletion)
                    ?.stateUid?.let { uid ->
                        exchangeUrl(uid, url)
                    }
            }
    }

    private fun exchangeUrl(uid: String, url: String) {
        stateHolder.exchangeRedirectForToken(uid, url)
    }

    companion object {
        private const val BUNDLE_KEY_UID = "state_key"
    }
}
