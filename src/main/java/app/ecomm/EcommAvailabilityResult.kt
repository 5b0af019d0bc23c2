/*
 * Pairs a Boolean availability flag with the detailed native availability model.
 */
package app.ecomm

import uk.co.meldenia.app.engine.models.EcommNativeAvailability

data class EcommAvailabilityResult(val isAvailable: Boolean, val serviceAvailability: EcommNativeAvailability)
