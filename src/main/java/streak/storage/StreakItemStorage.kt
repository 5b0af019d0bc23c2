package streak.storage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A stored streak entry: a stamp card (StampStorage) or a message (Message).
 */
@Serializable
@SerialName("uk.co.meldenia.app.engine.storage.dataStore.StreakItemStorage")
sealed class StreakItemStorage
