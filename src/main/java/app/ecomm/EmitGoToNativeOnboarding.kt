/*
 * Emits a native-onboarding event on the view model's postcodeEvents, carrying the availability
 * model and the raw, unencoded postcode. Because invoke suspends, it must be called from a
 * coroutine.
 */
package app.ecomm

import uk.co.meldenia.app.engine.models.EcommNativeAvailability

class EmitGoToNativeOnboarding(
    private val repository: EcommSearchViewModel,
    private val availability: EcommNativeAvailability,
    private val postcode: String,
) {
    suspend operator fun invoke() {
        repository.postcodeEvents.emit(
            GoToNativeOnboarding(
                serviceAvailability = availability,
                postcode = postcode,
            ),
        )
    }
}
