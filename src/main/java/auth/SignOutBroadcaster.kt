/*
 * Holds the SignOutListener that AuthManager registers and carries out sign-out for it. When
 * tokens are stored it asks the server to end the session, then aborts the pending attempt and
 * sets NotLoggedIn. In every case it ends by telling all lifecycle holders to reset.
 */
package auth

import app.login.networkwatch.ApplicationLifeCycleBroadcaster
import app.network.api.SignOutApi
import uk.co.meldenia.app.engine.models.SignOutRequest
import uk.co.meldenia.app.engine.models.auth.AuthenticationState
import uk.co.meldenia.app.engine.models.links.LinkType

class SignOutBroadcaster(
    private val applicationLifeCycleBroadcaster: ApplicationLifeCycleBroadcaster
) {
    var consumer: SignOutListener? = null

    /**
     * Signs out only an AuthManager consumer; listeners of another type are skipped, yet the reset
     * is still broadcast.
     */
    fun signOut() {
        (consumer as? AuthManager)?.let {
            val sessionManager = it.sessionManager

            // The status is rebuilt from the stored tokens first, so a stale LoggedIn cannot
            // trigger a server call.
            it.authState.value = when {
                sessionManager.accessToken.isNullOrBlank() -> LoginStatus.NotLoggedIn
                sessionManager.refreshToken.isNullOrBlank() -> LoginStatus.NotLoggedIn
                else -> LoginStatus.LoggedIn
            }

            val oldValue = it.authState.value

            // With no tokens stored, the server call and the abort are skipped, but the reset
            // below still runs.
            if (oldValue == LoginStatus.NotLoggedIn) {
                return@let
            }

            // Without a session id no request is sent, but local sign-out still goes on.
            if (sessionManager.sessionId != null) {
                val signOutRequest = SignOutRequest(
                    it.localConfig.defaultLabel,
                    sessionManager.sessionId!!
                )

                // For example, tokenType "Bearer" and access token "abc" give "Bearer abc".
                val authHeader = "${sessionManager.tokenType} ${sessionManager.accessToken}"

                val call = it.api.buildLinkClient(LinkType.SignOut)?.create(
                    SignOutApi::class.java
                )?.signOut(
                    signOutRequest = signOutRequest,
                    authorization = authHeader
                )

                // buildLinkClient may give null, and then no request is made.
                if (call != null) {
                    it.callRunner.invokeServiceCallPlainResponse(
                        call
                    )
                }
            }

            // The attempt is set to Aborted before it is dropped, so anyone watching it sees the
            // change.
            it.pendingAttempt?.state?.value = AuthenticationState.Aborted
            it.pendingAttempt = null

            it.authState.value = LoginStatus.NotLoggedIn
        }

        // Every Lifecycled holder, the session store among them, is reset for the ended session.
        applicationLifeCycleBroadcaster.broadcast {
            reset()
        }
    }
}
