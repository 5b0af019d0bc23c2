package uk.co.meldenia.app.engine.models

import java.time.ZonedDateTime

import com.squareup.moshi.JsonClass

/**
 * Represents a delivery/collection/locker avaiability slot
 */
@JsonClass(generateAdapter = true)
data class EcommNativeAvailabilityPlaceResponse(
    val storeName: String,
    val formattedAddress: String?,
    val distanceMetres: Float?,
    val costFromPence: Int,
    val earliestSlot: ZonedDateTime
)
