/*
 * Declares a single GET request whose body is parsed into CauseDetailResponse.
 */
package app.cause.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.CauseDetailResponse

interface CauseDetailApi {
    @GET(".")
    suspend fun getCauseDetail(): Response<CauseDetailResponse>
}
