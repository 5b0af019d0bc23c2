/*
 * Builds sign-in attempts and their authorization URLs. build pairs a random UUID state with a
 * fresh PKCE pair and starts the attempt's flow at Loading. buildAuthorizeUrl then appends an
 * authorization-code query to the base URL, carrying that attempt's code challenge and state, the
 * scope and client id from AuthResources, and the challenge method and redirect URI from string
 * resources.
 */
package uk.co.meldenia.app.engine.models.auth

import auth.AuthResources
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.HttpUrl.Companion.toHttpUrl
import pkce.PkceGenerator
import uk.co.meldenia.app.R
import java.util.UUID

class AuthAttemptBuilderImpl(
    private val pkceGenerator: PkceGenerator,
    private val localConfig: AuthResources,
) : AuthAttemptBuilder {

    override fun build(): AuthAttempt {
        val stateUid = UUID.randomUUID().toString()
        val pkce = pkceGenerator.generate()
        return AuthAttempt(
            state = MutableStateFlow<AuthenticationState>(AuthenticationState.Loading),
            pkce = pkce,
            stateUid = stateUid
        )
    }

    override fun buildAuthorizeUrl(baseUrl: String, attempt: AuthAttempt?): String? {
        // Without an attempt there is no PKCE challenge or state to send, so no URL is built.
        if (attempt == null) {
            return null
        }

        val url = try {
            // toHttpUrl throws on text that is not a valid http or https URL, and that case
            // becomes a null result.
            baseUrl.toHttpUrl()
        } catch (ex: IllegalArgumentException) {
            null
        }

        if (url == null) {
            return null
        }

        val urlBuilder = url.newBuilder()
        urlBuilder.addQueryParameter("response_type", "code")
        urlBuilder.addQueryParameter("code_challenge", attempt.pkce.codeChallenge)
        urlBuilder.addQueryParameter("code_challenge_method", localConfig.context.getString(R.string.code_challenge_method))
        urlBuilder.addQueryParameter("state", attempt.stateUid)
        urlBuilder.addQueryParameter("scope", localConfig.defaultScope)
        urlBuilder.addQueryParameter("redirect_uri", localConfig.context.getString(R.string.redirect_uri))
        urlBuilder.addQueryParameter("client_id", localConfig.defaultClientId)

        return urlBuilder.build().toString()
    }
}
