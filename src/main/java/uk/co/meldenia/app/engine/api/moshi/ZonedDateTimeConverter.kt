/*
 * Converts ZonedDateTime for Moshi. It parses ISO zoned text but writes an ISO instant in UTC, so
 * the zone is lost: 10:00+01:00 is written as 09:00Z.
 */
package uk.co.meldenia.app.engine.api.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ZonedDateTimeConverter {
    private val formatter = DateTimeFormatter.ISO_INSTANT

    @FromJson
    fun fromJson(value: String?): ZonedDateTime? {
        return try {
            // A null or malformed string is caught and yields null.
            ZonedDateTime.parse(value)
        } catch (e: Exception) {
            null
        }
    }

    @ToJson
    fun toJson(dateTime: ZonedDateTime): String {
        return dateTime.format(formatter)
    }
}
