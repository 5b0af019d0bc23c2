/*
 * Runs a wrapped Retrofit Call from a suspend function; every mode value reaches the else branch,
 * a blocking execute().
 */
package app.analytics2

import retrofit2.Call
import retrofit2.Response

class AnalyticsCallContinuation constructor(
    val call: Call<Unit>,
    val mode: Int
) {

    suspend fun execute(): Response<Unit> {
        return when (mode) {
            else -> call.execute()
        }
    }
}
