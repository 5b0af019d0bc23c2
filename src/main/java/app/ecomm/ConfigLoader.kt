/*
 * Checks whether a postcode is eligible for ecomm. availability runs the API call through
 * ServiceCaller, sending the subscription key with every request. It converts each result's data
 * from the raw response into an EcommNativeAvailability and then into an EcommAvailabilityResult.
 * Data that is not an EcommNativeAvailabilityResponse fails the cast inside the flow.
 */
package app.ecomm

import app.api.ecomm.PostcodeServicesApi
import app.repository.Result
import app.repository.ServiceCaller
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.meldenia.app.engine.models.EcommNativeAvailability
import uk.co.meldenia.app.engine.models.EcommNativeAvailabilityResponse

/**
 * The ecomm availability use case: asks the postcode services API which services reach a
 * postcode and decides from the answer whether the postcode is eligible.
 */
class ConfigLoader(
    private val api: PostcodeServicesApi,
    private val callRunner: ServiceCaller,
    private val subscriptionKey: String,
) {
    /** LoadingState, then Success with an [EcommAvailabilityResult] or Failure. */
    fun availability(postcode: String): Flow<Result> =
        callRunner.createServiceFlow({ api.fetchAvailableServices(postcode, subscriptionKey) }, false)
            .map { result -> result.map { eligibility(EcommNativeAvailability.fromResponse(it as EcommNativeAvailabilityResponse)) } }

    /**
     * eligibility lives in a companion object, so the rule can be applied without an API or a key.
     * The result's flag is exactly availability.isAvailable.
     */
    companion object {
        /** A postcode is eligible when delivery, collection or a locker reaches it. */
        fun eligibility(availability: EcommNativeAvailability) =
            EcommAvailabilityResult(availability.isAvailable, availability)
    }
}
