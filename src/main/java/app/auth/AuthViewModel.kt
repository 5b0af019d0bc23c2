package app.auth

import auth.AuthManager
import auth.HttpClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.auth.AuthenticationState

class AuthViewModel constructor(
    private val authRepository: HttpClient,

    ) : AbstractEngineHandler(null) {
    /**
     * Starts as null, meaning no attempt state has been published yet.
     */
    val state = MutableStateFlow<AuthenticationState?>(null)

    var errorMessage: String? = null

    /** The stateUid of the attempt this screen follows, saved so a recreated screen can resume it. */
    var uidToRestore: String? = null

    private val authManager get() = authRepository as AuthManager

    /** Starts a new sign-in attempt and follows its state. */
    fun startAuthFlow() {
        val attempt = authManager.startAuthFlow()
        uidToRestore = attempt.stateUid
        getScope().launch { AuthStateCollector2(attempt, this@AuthViewModel)(this) }
    }

    /** Follows the pending attempt again when it is the saved one; otherwise the attempt is gone. */
    fun restore(uid: String?) {
        val attempt = authManager.pendingAttempt
        if (uid == null || attempt?.stateUid != uid) {
            state.value = AuthenticationState.Aborted
            return
        }
        uidToRestore = uid
        getScope().launch { AuthFlowStarter(attempt.state, this@AuthViewModel)(this) }
    }

    /** The web page is open: the attempt now waits for the redirect. */
    fun onWebAuthOpened(stateUid: String) {
        authManager.updateAttemptState(authManager.pendingAttempt, stateUid, AuthenticationState.AwaitingWebAuthCompletion(stateUid))
    }

    fun exchangeRedirectForToken(stateUid: String, url: String) {
        authManager.exchangeRedirectForToken(stateUid, url)
    }

    /** The user left the web page without signing in. */
    fun onUserAborted() {
        uidToRestore?.let { authManager.updateAttemptState(authManager.pendingAttempt, it, AuthenticationState.Aborted) }
    }

    fun setErrored(message: String?) {
        errorMessage = message
    }

    fun clearError() {
        errorMessage = null
    }
}
