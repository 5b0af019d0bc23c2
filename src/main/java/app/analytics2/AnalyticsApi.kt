package app.analytics2

import T8.Call
import T8.Response
import V8.Body
import V8.Header
import V8.POST
import uk.co.meldenia.app.engine.models.AnalyticsRequest

interface AnalyticsApi {

    /**
     * Both calls post to the base URL itself; this one sets the auth and client id headers per
     * call.
     */
    @POST(".")
    fun postAnalyticsCall(@Body request: AnalyticsRequest, @Header("Authorization") authHeader: String, @Header("client_id") clientId: String): Call<Unit>

    @POST(".")
    suspend fun postAnalytics(@Body request: AnalyticsRequest): Response<Unit>
}
