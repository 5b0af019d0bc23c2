/*
 * Records the HTTP status of the latest service response.
 */
package app.monitoring

import retrofit2.Response

/**
 * Told of every service call's response (null when the call threw); keeps the last status code.
 */
class ServiceMonitor {
    @Volatile
    var lastStatusCode: Int? = null
        private set

    fun onResponse(response: Response<*>?) {
        lastStatusCode = response?.code()
    }
}
