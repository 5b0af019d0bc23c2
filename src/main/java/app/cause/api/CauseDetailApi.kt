package app.cause.api

import retrofit2.Response as P_2
import retrofit2.http.GET as f_2
import uk.co.meldenia.app.engine.models.CauseDetailResponse

interface CauseDetailApi {
    /**
     * Suspends until the request completes and wraps the result as CauseDetailResponse.
     */
    @f_2(".")
    suspend fun getCauseDetail(): P_2<CauseDetailResponse>
}
