/*
 * Declares a single GET request whose body is parsed into CauseListResponse.
 */
package app.cause.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.CauseListResponse

interface CauseListApi {
    @GET(".")
    suspend fun getCauseList(): Response<CauseListResponse>
}
