/*
 * A suspend function object that makes the OAuth token request. invoke builds the token-endpoint
 * service, then sends the authorization_code grant with the attempt's PKCE verifier, the code, the
 * attempt's state and the configured scope, redirect URI and client id. The raw Retrofit response
 * is returned as is, so the caller checks its status and body.
 */
package auth

import app.auth.api.AuthTokensService
import retrofit2.Response
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.auth.AuthAttempt
import uk.co.meldenia.app.engine.models.auth.AuthTokensResponse
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Exchanges the redirect's code for tokens with the attempt's PKCE verifier, for
 * completeAuthorization to hand to the service caller.
 */
class FetchTokensLambda(
    private val authManager: AuthManager,
    private val attempt: AuthAttempt,
    private val code: String
) : suspend () -> Response<AuthTokensResponse> {
    override suspend fun invoke(): Response<AuthTokensResponse> {
        val config = authManager.localConfig
        // The config must also be AuthResources, since the redirect URI comes from its context's
        // resources.
        return authManager.api.createApi(LinkType.Token).create(AuthTokensService::class.java).exchangeCodeForTokens(
            grant_type = "authorization_code",
            code_verifier = attempt.pkce.codeVerifier,
            code = code,
            state = attempt.stateUid,
            scope = config.defaultScope,
            redirectUri = (config as AuthResources).context.getString(R.string.redirect_uri),
            client_id = config.defaultLabel,
        )
    }
}
