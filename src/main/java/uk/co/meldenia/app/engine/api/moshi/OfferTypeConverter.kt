/*
 * Converts OfferType for Moshi by matching and writing each constant's raw string.
 */
package uk.co.meldenia.app.engine.api.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import uk.co.meldenia.app.engine.models.OfferType

class OfferTypeConverter {
    @FromJson
    fun fromJson(value: String?): OfferType? {
        value ?: return null
        // Scans every constant and returns the first match, so an unknown string yields null
        // rather than an error.
        return OfferType.values().find { it.raw == value }
    }

    @ToJson
    fun toJson(offerType: OfferType): String {
        return offerType.raw
    }
}
