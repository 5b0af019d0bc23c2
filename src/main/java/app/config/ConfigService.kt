/*
 * Retrofit call that fetches the config response from the base URL itself.
 */
package app.config

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.ConfigResponse

interface ConfigService {
    @GET(".")
    suspend fun fetchConfig(): Response<ConfigResponse>
}
