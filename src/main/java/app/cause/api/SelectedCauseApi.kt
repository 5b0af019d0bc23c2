/*
 * Declares a single GET request whose body is parsed into SelectedCauseResponse.
 */
package app.cause.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.SelectedCauseResponse

interface SelectedCauseApi {
    @GET(".")
    suspend fun getSelectedCause(): Response<SelectedCauseResponse>
}
