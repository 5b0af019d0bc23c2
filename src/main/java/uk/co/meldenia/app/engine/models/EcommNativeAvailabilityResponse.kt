/*
 * Holds an optional availability place result for delivery, collection and locker; any of them may
 * be null.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcommNativeAvailabilityResponse(
    val delivery: EcommNativeAvailabilityPlaceResponse?,
    val collection: EcommNativeAvailabilityPlaceResponse?,
    val locker: EcommNativeAvailabilityPlaceResponse?
)
