/*
 * Models a streak entry as one of two closed variants: a plain text message, or a stamp card
 * holding its progress counts, two expiry times, selection state and image and info URLs.
 */
package uk.co.meldenia.app.engine.models.streaks

import java.time.ZonedDateTime

sealed class StreakItem {
    data class Message(val text : String) : StreakItem()

    data class Stamp(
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
        val rewardImageUrl : String,
        val additionalInfoUrl : String
    ) : StreakItem()
}
