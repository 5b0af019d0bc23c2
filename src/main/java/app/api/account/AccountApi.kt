package app.api.account

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import uk.co.meldenia.app.engine.models.DeleteAccountRequest

/**
 * Account endpoints; deleteAccount suspends until the call completes and returns the result
 * wrapped in Response.
 */
interface AccountApi {
    @POST(".")
    suspend fun deleteAccount(@Body request: DeleteAccountRequest): Response<Unit>
}
