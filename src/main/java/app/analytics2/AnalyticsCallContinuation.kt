package app.analytics2

import T8.Call
import T8.Response

class AnalyticsCallContinuation constructor(
    val call: Call<Unit>,
    val mode: Int
) {

    /**
     * Every mode runs the call synchronously, blocking the current thread.
     */
    suspend fun execute(): Response<Unit> {
        return when (mode) {
            else -> call.execute()
        }
    }
}
