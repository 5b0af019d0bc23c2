/*
 * Moshi converter mapping a JSON string to the DiscoverType entry with the same raw value; null or
 * unmatched strings give null.
 */
package uk.co.meldenia.app.engine.api.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import uk.co.meldenia.app.engine.models.DiscoverType

class DiscoveryTypeConverter {
    @FromJson
    fun fromJson(json: String?): DiscoverType? = json?.let {
        DiscoverType.values().firstOrNull { type -> type.raw == it }
    }

    @ToJson
    fun toJson(discoverType: DiscoverType): String = discoverType.raw
}
