/*
 * Holds one stamp streak decoded from JSON by a generated Moshi adapter, with property names used
 * as wire names, and finds its links by relation name.
 */
package uk.co.meldenia.app.engine.models.streaks

import java.time.ZonedDateTime

import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StampsResponse(
    val id: String,
    val title: String,
    val rewardValue: String,
    val condition: String,
    val collectionExpiryDate: ZonedDateTime,
    val selectionExpiryDate: ZonedDateTime,
    val completionTitle: String,
    val completionSubtitle: String,
    val progress: Int,
    val selected: Boolean,
    val total: Int,
    val additionalInfo: StreakAdditionalInfo,
    override val links: List<Link>
) : LinkContainer {
    /**
     * Returns the href of the first link whose rel equals name. It returns null when links is
     * empty or nothing matches.
     */
    fun getLink(name: String): String? {
        return links.find{ it.rel == name }?.href
    }
}
