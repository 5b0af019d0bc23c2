/*
 * Retrofit GET of the base URL that returns the public keys response wrapped with its HTTP status.
 */
package app.auth.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.auth.PublicKeysResponse

interface PublicKeysService {
    @GET(".")
    suspend fun fetchPublicKeys(): Response<PublicKeysResponse>
}
