/*
 * Top-level document saved for streaks: the list of streak entries of any subtype, plus an
 * optional last-update time.
 */
package streak.storage

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.co.meldenia.app.engine.storage.dataStore.StreakDataStorage")
data class StreakDataStorage(
    val entries: List<StreakItemStorage>,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val lastUpdated: ZonedDateTime?,
)
