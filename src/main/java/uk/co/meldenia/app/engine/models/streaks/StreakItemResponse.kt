/*
 * Describes streak entries as decoded JSON: a text message, a stamp card or the field-less Unknown
 * object, each exposing its links through LinkContainer, which stamp cards query by rel name.
 */
package uk.co.meldenia.app.engine.models.streaks

import java.time.ZonedDateTime

import com.squareup.moshi.JsonClass

import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

sealed class StreakItemResponse : LinkContainer {
    @JsonClass(generateAdapter = true)
    data class Message(val text : String, override val links : List<Link> = listOf()) : StreakItemResponse()

    @JsonClass(generateAdapter = true)
    data class StampsResponse(
        val id : String,
        val title : String,
        val condition : String,
        val collectionExpiryDate : ZonedDateTime,
        val selectionExpiryDate : ZonedDateTime,
        val completionTitle : String,
        val completionSubtitle : String,
        val total : Int,
        val progress : Int,
        val selected : Boolean,
        override val links : List<Link>
    ) : StreakItemResponse() {
        /**
         * Returns the href of the first link whose rel equals name, so an earlier duplicate wins;
         * null when links is empty or none match.
         */
        fun getLink(name : String) : String? {
            return links.firstOrNull { link -> link.rel == name }?.href
        }
    }

    object Unknown : StreakItemResponse() {
        override val links : List<Link> = listOf()
    }
}
