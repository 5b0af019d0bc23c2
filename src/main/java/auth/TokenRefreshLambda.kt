/*
 * Background task launched by exchangeRedirectForToken; it passes the state id and code to
 * completeAuthorization and does not use the given ServiceCaller.
 */
package auth

import app.repository.ServiceCaller

class TokenRefreshLambda(
    private val authManager: AuthManager,
    private val stateUid: String,
    private val code: String
) : suspend (ServiceCaller) -> Unit {
    override suspend fun invoke(serviceCaller: ServiceCaller) {
        authManager.completeAuthorization(stateUid, code)
    }
}
