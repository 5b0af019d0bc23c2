package app.api.account

import retrofit2.Response as P_2
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import uk.co.meldenia.app.engine.models.DeleteAccountRequest

/**
 * Account endpoints; deleteAccount suspends until the call completes and returns the result
 * wrapped in P_2.
 */
interface AccountApi {
    @o_2(".")
    suspend fun deleteAccount(@a_2 request: DeleteAccountRequest): P_2<Unit>
}
