/*
 * Holds one stamp entry of a streak: its texts, links, selection flag, progress against total and
 * two expiry times, which ZonedDateTimeSerializer writes as ISO strings.
 */
package streak.storage

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name serves as the stored type tag, so changing it breaks reading existing
 * data.
 */
@Serializable
@SerialName("uk.co.meldenia.app.engine.storage.dataStore.StreakItemStorage.StampStorage")
data class StampStorage(
    val id: String,
    val title: String,
    val condition: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val collectionExpiryDate: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val selectionExpiryDate: ZonedDateTime,
    val completionTitle: String,
    val completionSubtitle: String,
    val selected: Boolean,
    val progress: Int,
    val total: Int,
    val rewardImageUrl: String,
    val additionalInfoUrl: String,
) : StreakItemStorage()
