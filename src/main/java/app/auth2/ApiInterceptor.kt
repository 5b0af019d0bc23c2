/*
 * Adds an Authorization header built from the stored token type and access token, plus a client_id
 * header, to each outgoing request. It then decodes the stored access token to read its expiry. A
 * missing, undecodable or expired token goes straight to a refresh-and-retry through
 * AuthInterceptorFactory. A 401 on a request sent with a live token takes the same path, with that
 * response attached.
 */
package app.auth2

import androidx.compose.ui.input.pointer.b_2
import okhttp3.Interceptor
import okhttp3.Response
import app.repository.ApiService
import uk.co.meldenia.app.engine.models.auth.DecodedAuthToken

class ApiInterceptor(
    private val api: ApiService,
    private val authInterceptorFactory: AuthInterceptorFactory,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response =
      authInterceptorFactory.run {
        val requestBuilder = chain.request().newBuilder()

        addAuthHeader(requestBuilder)

        requestBuilder.header("client_id", localConfig.defaultLabel)

        val existingAccessToken = sessionManager.accessToken

        val tokenRoles: DecodedAuthToken? =
            existingAccessToken?.let {
              try {
                jwtTokensHandler.decodeToken(it)
              } catch (e: Exception) {
                // A token that fails to decode is reported and treated as null, which forces the
                // refresh branch below.
                crashlyticsController.recordException(Exception("Could not decode access token", e))
                b_2.w(lazyValue)
                null
              }
            }

        when {
          // Expiry is compared in seconds: with expiryTimeStamp 1700 and a clock of 1700999 ms,
          // 1700 < 1700 is false, so the token is still used.
          existingAccessToken == null ||
              tokenRoles == null || tokenRoles.expiryTimeStamp < System.currentTimeMillis() / 1000 ->
              authInterceptorFactory.retryWithRefreshedToken(
                  requestBuilder,
                  chain,
                  null, // no initial response yet
                  api,
              )
          else -> {
            // We have a current (non expired) token, try to use it
            val response = chain.proceed(requestBuilder.build())
            if (response.code == 401) {
              // If we have an unexpected 401 response, retry with refreshed token
              authInterceptorFactory.retryWithRefreshedToken(
                  requestBuilder,
                  chain,
                  response,
                  api,
              )
            } else response
          }
        }
      }
}
