/*
 * Retrofit endpoints that post form-encoded OAuth token requests to the base URL itself. One
 * exchanges an authorization code and its PKCE verifier for tokens, and the other exchanges a
 * refresh token for new tokens.
 */
package app.auth.api

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uk.co.meldenia.app.engine.models.auth.AuthTokensResponse

interface AuthTokensService {

    /**
     * Returns Response, so a non-2xx reply does not throw; the caller checks the status, and the
     * body is null on error.
     */
    @FormUrlEncoded
    @POST(".")
    suspend fun exchangeCodeForTokens(
        @Field("grant_type") grant_type: String,
        @Field("code_verifier") code_verifier: String,
        @Field("code") code: String,
        @Field("state") state: String,
        @Field("scope") scope: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("client_id") client_id: String
    ) : Response<AuthTokensResponse>


    /**
     * Returns an unexecuted Call instead of suspending, so nothing is sent until the caller
     * executes or enqueues it.
     */
    @FormUrlEncoded
    @POST(".")
    fun refreshAuthTokens(
        @Field("grant_type") grant_type: String,
        @Field("refresh_token") refresh_token: String,
        @Field("scope") scope: String,
        @Field("client_id") client_id: String
    ) : Call<AuthTokensResponse>
}
