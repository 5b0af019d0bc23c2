package app.cause.api

import retrofit2.Response as P_2
import retrofit2.http.GET as f_2
import uk.co.meldenia.app.engine.models.CauseListResponse

interface CauseListApi {
    /**
     * Suspends until done, and the result wraps a CauseListResponse.
     */
    @f_2(".")
    suspend fun getCauseList(): P_2<CauseListResponse>
}
