/*
 * Search event carrying the native availability model and the raw postcode, left unencoded.
 */
package app.ecomm

import uk.co.meldenia.app.engine.models.EcommNativeAvailability

data class GoToNativeOnboarding(
    val serviceAvailability: EcommNativeAvailability,
    val postcode: String,
) : SearchEvent()
