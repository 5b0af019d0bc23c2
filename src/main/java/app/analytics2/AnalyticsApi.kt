/*
 * Declares Retrofit POSTs of an AnalyticsRequest to the base URL itself: one builds a Call
 * carrying Authorization and client_id headers, the other suspends for a Response.
 */
package app.analytics2

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import uk.co.meldenia.app.engine.models.AnalyticsRequest

interface AnalyticsApi {

    @POST(".")
    fun postAnalyticsCall(@Body request: AnalyticsRequest, @Header("Authorization") authHeader: String, @Header("client_id") clientId: String): Call<Unit>

    @POST(".")
    suspend fun postAnalytics(@Body request: AnalyticsRequest): Response<Unit>
}
