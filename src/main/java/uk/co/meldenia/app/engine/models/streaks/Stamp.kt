/*
 * Turns a parsed StampsResponse into the Stamp model by copying each field one to one. Some fields
 * are renamed along the way, and the response's links are dropped.
 */
package uk.co.meldenia.app.engine.models.streaks

import java.time.ZonedDateTime

data class Stamp(
    val id: String,
    val title: String,
    val rewardValue: String,
    val condition: String,
    val collectionExpiry: ZonedDateTime,
    val redemptionExpiry: ZonedDateTime,
    val completionTitle: String,
    val completionSubtitle: String,
    val collected: Int,
    val selected: Boolean,
    val total: Int,
    val streakAdditionalInfo: StreakAdditionalInfo
) {
    companion object {
        fun fromStampResponse(stampsResponse: StampsResponse): Stamp {
            // Here collectionExpiryDate becomes collectionExpiry, selectionExpiryDate becomes
            // redemptionExpiry, and progress becomes collected. Links are not carried over, so any
            // link lookup must use the StampsResponse before conversion.
            return Stamp(
                id = stampsResponse.id,
                title = stampsResponse.title,
                rewardValue = stampsResponse.rewardValue,
                condition = stampsResponse.condition,
                collectionExpiry = stampsResponse.collectionExpiryDate,
                redemptionExpiry = stampsResponse.selectionExpiryDate,
                completionTitle = stampsResponse.completionTitle,
                completionSubtitle = stampsResponse.completionSubtitle,
                collected = stampsResponse.progress,
                selected = stampsResponse.selected,
                total = stampsResponse.total,
                streakAdditionalInfo = stampsResponse.additionalInfo
            )
        }
    }
}
