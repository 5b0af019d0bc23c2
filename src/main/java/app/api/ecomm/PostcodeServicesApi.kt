/*
 * Declares a Retrofit suspend call that fetches the services available for a postcode, sending the
 * subscription key as a request header.
 */
package app.api.ecomm

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import uk.co.meldenia.app.engine.models.EcommNativeAvailabilityResponse

/**
 * HTTP service for the BFF postcode service-availability endpoint.
 */
interface PostcodeServicesApi {

    /**
     * The path is relative, so it is resolved against the Retrofit base URL.
     */
    @GET("stores/available-services")
    suspend fun fetchAvailableServices(
        @Query("postcode") postcode: String,
        @Header("x-bff-subscription-key") subscriptionKey: String
    ): Response<EcommNativeAvailabilityResponse>
}
