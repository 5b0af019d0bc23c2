package app.cause.api

import retrofit2.Response
import retrofit2.http.POST
import kotlin.Unit

// Interface for a POST request
interface CauseActionApi {
    /**
     * The response body is Unit, so only the outcome in Response matters.
     */
    @POST(".")
    suspend fun submitCause(): Response<Unit>
}
