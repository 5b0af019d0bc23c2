package app.cause.api

import T8.P_2
import V8.o_2
import kotlin.Unit

// Interface for a POST request
interface CauseActionApi {
    /**
     * The response body is Unit, so only the outcome in P_2 matters.
     */
    @o_2(".")
    suspend fun submitCause(): P_2<Unit>
}
