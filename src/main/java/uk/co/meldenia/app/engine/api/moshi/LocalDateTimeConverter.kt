/*
 * Converts between JSON strings and LocalDateTime for Moshi, reading and writing ISO local
 * date-time text with no offset or zone.
 */
package uk.co.meldenia.app.engine.api.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeConverter {
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    @FromJson
    fun fromJson(value: String?): LocalDateTime? {
        return try {
            // A null or unparseable string is caught here and yields null instead of failing the
            // whole JSON parse.
            LocalDateTime.parse(value)
        } catch (e: Exception) {
            null
        }
    }

    @ToJson
    fun toJson(dateTime: LocalDateTime): String {
        return dateTime.format(formatter)
    }
}
