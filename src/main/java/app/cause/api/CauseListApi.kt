package app.cause.api

import T8.P_2
import V8.f_2
import uk.co.meldenia.app.engine.models.CauseListResponse

interface CauseListApi {
    /**
     * Suspends until done, and the result wraps a CauseListResponse.
     */
    @f_2(".")
    suspend fun getCauseList(): P_2<CauseListResponse>
}
