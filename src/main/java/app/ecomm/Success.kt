/*
 * Search state holding the postcode, an availability flag and the detailed availability model.
 */
package app.ecomm

import uk.co.meldenia.app.engine.models.EcommNativeAvailability

data class Success(
    val postcode: String,
    val available: Boolean,
    val serviceAvailability: EcommNativeAvailability,
) : SearchState()
