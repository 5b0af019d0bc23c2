package app.api.ecomm

import retrofit2.Response as P_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i
import retrofit2.http.Query as t_2
import uk.co.meldenia.app.engine.models.EcommNativeAvailabilityResponse

/**
 * HTTP service for the BFF postcode service-availability endpoint.
 */
interface PostcodeServicesApi {

    /**
     * Fetches the services offered for a postcode; the subscription key travels as a header on
     * every call, so callers must supply it each time.
     */
    @f_2("stores/available-services")
    suspend fun fetchAvailableServices(
        @t_2("postcode") postcode: String,
        @i("x-bff-subscription-key") subscriptionKey: String
    ): P_2<EcommNativeAvailabilityResponse>
}
