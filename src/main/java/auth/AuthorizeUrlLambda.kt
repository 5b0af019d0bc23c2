/*
 * Background task launched by startAuthFlow. It looks up the Authorize link, builds the sign-in
 * URL from the attempt that is pending when it runs, and moves the attempt with this stateUid to
 * RequiresWebAuthentication. Every error, including a null URL, goes to reportError.
 */
package auth

import app.repository.ServiceCaller
import uk.co.meldenia.app.engine.models.auth.AuthenticationState
import uk.co.meldenia.app.engine.models.links.LinkType

class AuthorizeUrlLambda(private val authManager: AuthManager, private val stateUid: String) :
    suspend (ServiceCaller) -> Unit {

    override suspend fun invoke(serviceCaller: ServiceCaller) {
        try {
            val link = authManager.linkAccessor.getLinkHref(LinkType.Authorize, authManager.linksApi)
            // The URL is built from pendingAttempt at run time, which may be newer than stateUid;
            // updateAttemptState then ignores the result.
            val authUrl = authManager.authAttemptBuilder.buildAuthorizeUrl(link, authManager.pendingAttempt)
            if (authUrl != null) {
                authManager.updateAttemptState(
                    authManager.pendingAttempt,
                    stateUid,
                    AuthenticationState.RequiresWebAuthentication(authUrl, stateUid)
                )
            } else {
                // Throwing sends a null URL into the same catch as lookup errors.
                throw IllegalStateException("Unable to generate auth url base: $link, state: ${authManager.pendingAttempt?.stateUid}")
            }
        } catch (e: Exception) {
            authManager.reportError(stateUid, "Failed to get Authorize url", e)
        }
    }
}
