/*
 * Refreshes the stored tokens and retries requests, serializing refreshes on one lock so that
 * concurrent callers hit the token endpoint once. retryWithRefreshedToken captures the refresh
 * token before locking. tryRefreshToken then compares it with the stored one: if they differ,
 * another thread already refreshed; otherwise it calls the token endpoint and writes the new
 * tokens into SessionManager. A client-error refresh clears the refresh token and signs out.
 */
package app.auth2

import java.net.HttpURLConnection
import okhttp3.Request
import okhttp3.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Protocol
import okhttp3.Interceptor
import app.repository.ApiService
import app.auth.api.AuthTokensService
import app.crashreport.CrashReporter
import auth.LocalConfig
import auth.TokenParser
import auth.SignOutBroadcaster
import app.storage.SessionManager
import uk.co.meldenia.app.engine.api.auth.RefreshTokenFailedException
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Make the possibility to use a mutex when fetching a new access token, this will allow asynchronous requests to wait
 * for the token to be refreshed only once.
 */
class AuthInterceptorFactory(
  val sessionManager: SessionManager,
  val signOutConsumerHolder: SignOutBroadcaster,
  val localConfig: LocalConfig,
  val jwtTokensHandler: TokenParser,
  val crashlyticsController: CrashReporter,
) {

  private val lock = Any()

  val lazyValue by lazy { AuthInterceptorFactory::class.java.simpleName }

  /**
   * Uses header(), which replaces any existing Authorization value, so calling it again after a
   * refresh swaps in the new token.
   */
  fun addAuthHeader(requestBuilder: Request.Builder) {
    requestBuilder.header(
        "Authorization",
        "${sessionManager.tokenType} ${sessionManager.accessToken}",
    )
  }

  fun retryWithRefreshedToken(
      requestBuilder: Request.Builder,
      chain: Interceptor.Chain,
      initialResponse: Response?,
      repository: ApiService,
  ): Response {
    // Read before taking the lock so that, after waiting, tryRefreshToken can tell whether another
    // thread changed the token meanwhile.
    val capturedRefreshToken = sessionManager.refreshToken

    val refreshSucceeded =
        synchronized(lock) { tryRefreshToken(repository, capturedRefreshToken) }

    if (!refreshSucceeded) {
      // When there is no response to return, a synthetic 401 with a plain-text body is built so
      // that callers still get an unauthorized response.
      return initialResponse
          ?: Response.Builder()
              .request(requestBuilder.build())
              .protocol(Protocol.HTTP_1_1)
              .code(HttpURLConnection.HTTP_UNAUTHORIZED)
              .message("Refresh failed")
              .body("Refresh failed".toResponseBody("text/plain".toMediaTypeOrNull()))
              .build()
    }

    // Refresh succeeded - use the new token for the retry
    initialResponse?.body?.close()
    // Reads the tokens just stored under the lock, whether this thread or another one wrote them.
    addAuthHeader(requestBuilder)
    return chain.proceed(requestBuilder.build())
  }

  private fun tryRefreshToken(repository: ApiService, capturedRefreshToken: String?): Boolean =
      sessionManager.refreshToken.let { currentRefreshToken ->
        when {
          // Throwing here leaves the synchronized block, which releases the lock, and the
          // exception propagates out of intercept.
          currentRefreshToken == null -> throw RefreshTokenFailedException()

          // another thread has refreshed, so we can just use the new tokens
          currentRefreshToken != capturedRefreshToken -> true

          else -> { // no other thread has refreshed
            val value = repository.createApi(LinkType.Token).create(AuthTokensService::class.java)
            // Refresh using existing tokens
            val response =
                value
                    .refreshAuthTokens(
                        grant_type = "refresh_token",
                        refresh_token = currentRefreshToken,
                        scope = localConfig.defaultScope,
                        client_id = localConfig.defaultLabel,
                    )
                    .execute()

            if (response.raw().isSuccessful) {
              val responseBody = response.body()
              // Any missing field throws before the session is touched, so a partial set of tokens
              // is never stored.
              val accessToken = responseBody?.accessToken ?: throw RefreshTokenFailedException()
              val refreshToken = responseBody?.refreshToken ?: throw RefreshTokenFailedException()
              val tokenType = responseBody?.tokenType ?: throw RefreshTokenFailedException()
              // Take refreshed tokens
              sessionManager.apply {
                this.accessToken = accessToken
                this.refreshToken = refreshToken
                this.tokenType = tokenType
              }
              true
            } else {
              val statusCode = response.raw().code
              // The range 400 until 504 covers 400 to 503, so a 401 or a 500 signs the user out
              // and returns false, while 504 and codes outside the range throw.
              if (statusCode in HttpURLConnection.HTTP_BAD_REQUEST until HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                crashlyticsController.log("Failed to refresh token with $statusCode response")
                sessionManager.refreshToken = null
                signOutConsumerHolder.signOut()
                false
              } else throw RefreshTokenFailedException()
            }
          }
        }
      }
}
