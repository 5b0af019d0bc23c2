/*
 * Signs a user in through an authorization-code flow held in one pending attempt. startAuthFlow
 * creates the attempt, and AuthorizeUrlLambda fills in its sign-in URL in the background. The
 * redirect's code then reaches completeAuthorization through TokenRefreshLambda. That method
 * fetches tokens, decodes the refresh token and checks both tokens against the public key with the
 * matching key id before it stores them. Each step compares its stateUid with pendingAttempt, so
 * results for a replaced attempt change nothing. Failures go through reportError, which clears the
 * session, and authState reports LoggedIn only while both tokens are stored.
 */
package auth

import android.net.Uri
import app.auth.api.PublicKeysService
import app.crashreport.CrashReporter
import app.links.LinkUrlSource
import app.links.LinksApi
import app.login.networkwatch.Lifecycled
import app.repository.ApiService
import app.repository.Failure
import app.repository.ServiceCaller
import app.repository.Success
import app.storage.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.meldenia.app.engine.models.auth.AuthTokensResponse
import uk.co.meldenia.app.engine.models.auth.AuthAttempt
import uk.co.meldenia.app.engine.models.auth.AuthAttemptBuilder
import uk.co.meldenia.app.engine.models.auth.AuthenticationState
import uk.co.meldenia.app.engine.models.auth.PublicKeyResponse
import uk.co.meldenia.app.engine.models.auth.PublicKeysResponse
import uk.co.meldenia.app.engine.models.links.LinkType

class AuthManager(
    val callRunner: ServiceCaller,
    val api: ApiService,
    val linksApi: LinksApi,
    val sessionManager: SessionManager,
    val localConfig: LocalConfig,
    private val jwtTokensHandler: TokenParser,
    val authAttemptBuilder: AuthAttemptBuilder,
    val linkAccessor: LinkUrlSource,
    private val crashlyticsController: CrashReporter,
    signOutConsumerHolder: SignOutBroadcaster
) : HttpClient, SignOutListener {

    /**
     * Only the newest attempt is kept here: startAuthFlow replaces it, while reportError and
     * sign-out set it to null, and the background lambdas read it when they run.
     */
    var pendingAttempt: AuthAttempt? = null
    /**
     * The cleaner is built on the first reportError and reused after that.
     */
    private val clearLazy = lazy { createSessionCleaner() }

    /**
     * LoggedIn needs both tokens to be non-blank; completeAuthorization and SignOutBroadcaster
     * apply the same rule again.
     */
    val authState: MutableStateFlow<LoginStatus> = MutableStateFlow(
        when {
            sessionManager.accessToken.isNullOrBlank() -> LoginStatus.NotLoggedIn
            sessionManager.refreshToken.isNullOrBlank() -> LoginStatus.NotLoggedIn
            else -> LoginStatus.LoggedIn
        }
    )

    init {
        // A second AuthManager built on the same broadcaster fails here with
        // IllegalStateException, so only one instance receives sign-out.
        check(signOutConsumerHolder.consumer == null) {
            "SignOut broadcaster shouldn't ever be reset"
        }
        signOutConsumerHolder.consumer = this
    }

    /**
     * Starts a new attempt in place of any pending one; the authorize URL is looked up in the
     * background and the attempt moves to RequiresWebAuthentication with it.
     */
    fun startAuthFlow(): AuthAttempt {
        val attempt = authAttemptBuilder.build()
        pendingAttempt = attempt
        // The lookup is launched and not awaited, so the attempt is returned still without its
        // URL; callers watch attempt.state for it.
        callRunner.launchRunner(AuthorizeUrlLambda(this, attempt.stateUid))
        return attempt
    }

    /**
     * Takes the redirect deep link that the sign-in page sent back to redirect_uri: a redirect for
     * another attempt is ignored, one without a code ends the attempt, else its code is exchanged
     * for tokens in the background.
     */
    fun exchangeRedirectForToken(stateUid: String, url: String) {
        val redirect = Uri.parse(url)
        // A missing state parameter gives null and is ignored too; for example,
        // "...?state=abc&code=x" with stateUid "abc" goes on.
        if (redirect.getQueryParameter("state") != stateUid) {
            return
        }
        val code = redirect.getQueryParameter("code")
        if (code.isNullOrEmpty()) {
            reportError(stateUid, "No code in redirect", null)
            return
        }
        // This moves the attempt to Loading only if the pending attempt still carries this
        // stateUid.
        updateAttemptState(pendingAttempt, stateUid, AuthenticationState.Loading)
        callRunner.launchRunner(TokenRefreshLambda(this, stateUid, code))
    }

    suspend fun completeAuthorization(stateUid: String, code: String) {
        // A replaced or cleared attempt ends the call quietly, without reportError.
        val attempt = pendingAttempt ?: return
        if (attempt.stateUid != stateUid) {
            return
        }

        val fetchTokensLambda = FetchTokensLambda(this, attempt, code)
        val tokensResponse = callRunner.callService(false, fetchTokensLambda)

        val tokens = when (tokensResponse) {
            is Failure -> {
                reportError(stateUid, "Failed to get tokens", tokensResponse.exception)
                null
            }
            is Success -> {
                tokensResponse.responseData as AuthTokensResponse?
            }
            else -> {
                null
            }
        }

        // A Failure also reaches this point, so reportError runs a second time for it.
        if (tokens == null) {
            reportError(stateUid, "Tokens response empty", null)
            return
        }

        val parsedToken = try {
            // Only the refresh token is decoded: its key id chooses the verifying key, and its
            // claims supply the customer and session ids. A null result is turned into an
            // exception so that both failure paths end in the catch.
            jwtTokensHandler.decodeToken(tokens.refreshToken)
                ?: throw IllegalStateException("Failed to parse auth token")
        } catch (e: Exception) {
            reportError(stateUid, "Unable to decode tokens", e)
            return
        }

        val keyResponse = fetchPublicKeys(stateUid)

        if (keyResponse == null) {
            reportError(stateUid, "Public key response empty", null)
            return
        }

        val matchingKey = keyResponse.find { it.keyId == parsedToken.keyId }

        if (matchingKey == null) {
            reportError(stateUid, "No keys matching key id: ${parsedToken.keyId}", null)
            return
        }

        val tokensToVerify = arrayOf(tokens.accessToken, tokens.refreshToken)

        // Either token failing ends the attempt, and the exception is not passed to reportError.
        try {
            for (token in tokensToVerify) {
                jwtTokensHandler.verifySignature(token, matchingKey)
            }
        } catch (e: Exception) {
            reportError(stateUid, "Tokens not signed correctly", null)
            return
        }

        // The network calls above suspend, so a newer attempt may have started in the meantime;
        // these tokens are then dropped without an error.
        if (pendingAttempt?.stateUid != stateUid) {
            return
        }

        // The session is stored before the attempt becomes Complete, so observers of Complete find
        // the tokens already saved.
        sessionManager.run {
            refreshToken = tokens.refreshToken
            accessToken = tokens.accessToken
            tokenType = tokens.tokenType
            customerId = parsedToken.customerId
            sessionId = parsedToken.sessionId
        }

        updateAttemptState(attempt, stateUid, AuthenticationState.Complete)
        authState.value = when {
            sessionManager.accessToken.isNullOrBlank() -> LoginStatus.NotLoggedIn
            sessionManager.refreshToken.isNullOrBlank() -> LoginStatus.NotLoggedIn
            else -> LoginStatus.LoggedIn
        }
    }

    /**
     * A Failure is reported here and returns null. A Success without a body, or any other outcome,
     * returns null without a report and leaves the caller to report it.
     */
    suspend fun fetchPublicKeys(stateUid: String): List<PublicKeyResponse>? {
        val keyResponse = callRunner.callService(false) {
            api.createApi(LinkType.PublicKeys).create(PublicKeysService::class.java).fetchPublicKeys()
        }

        val keys = when (keyResponse) {
            is Failure -> {
                reportError(stateUid, "Failed to get public key", keyResponse.exception)
                return null
            }
            is Success -> keyResponse.responseData as PublicKeysResponse?
            else -> null
        }

        return keys?.keys
    }

    /**
     * Records the error, marks the attempt Error if its id matches, clears the stored session and
     * sets NotLoggedIn. pendingAttempt is cleared even when stateUid belongs to an older attempt.
     */
    fun reportError(stateUid: String, message: String, e: Throwable?) {
        crashlyticsController.recordException(Exception("Authorization: $message", e))
        updateAttemptState(pendingAttempt, stateUid, AuthenticationState.Error)
        clearSession(clearLazy.value)
        pendingAttempt = null
    }

    /**
     * A null attempt or a different id makes this a no-op, so late results cannot overwrite a
     * newer attempt.
     */
    fun updateAttemptState(attempt: AuthAttempt?, stateUid: String, state: AuthenticationState) {
        if (attempt != null && attempt.stateUid == stateUid) {
            attempt.state.value = state
        }
    }

    /** Clears the stored session: the session store's reset. */
    private fun createSessionCleaner(): () -> Unit = { (sessionManager as Lifecycled).reset() }

    /**
     * The cleaner runs first and the status is set after it, so NotLoggedIn is never shown while
     * tokens are still stored.
     */
    private fun clearSession(cleaner: () -> Unit) {
        cleaner()
        authState.value = LoginStatus.NotLoggedIn
    }
}
