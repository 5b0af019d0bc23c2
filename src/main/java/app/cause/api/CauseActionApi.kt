package app.cause.api

import retrofit2.Response as P_2
import retrofit2.http.POST as o_2
import kotlin.Unit

// Interface for a POST request
interface CauseActionApi {
    /**
     * The response body is Unit, so only the outcome in P_2 matters.
     */
    @o_2(".")
    suspend fun submitCause(): P_2<Unit>
}
