package app.api.account

import T8.P_2
import V8.a_2
import V8.o_2
import uk.co.meldenia.app.engine.models.DeleteAccountRequest

/**
 * Account endpoints; deleteAccount suspends until the call completes and returns the result
 * wrapped in P_2.
 */
interface AccountApi {
    @o_2(".")
    suspend fun deleteAccount(@a_2 request: DeleteAccountRequest): P_2<Unit>
}
