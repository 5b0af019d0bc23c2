package app.cause.api

import retrofit2.Response as P_2
import retrofit2.http.GET as f_2
import uk.co.meldenia.app.engine.models.SelectedCauseResponse

interface SelectedCauseApi {
    /**
     * Takes no arguments, so every call makes the same request.
     */
    @f_2(".")
    suspend fun getSelectedCause(): P_2<SelectedCauseResponse>
}
