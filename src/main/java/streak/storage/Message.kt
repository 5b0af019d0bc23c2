/*
 * Defines a streak entry that holds only text, under a fixed serial name in the StreakItemStorage
 * hierarchy.
 */
package streak.storage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.co.meldenia.app.engine.storage.dataStore.StreakItemStorage.Message")
data class Message(
    val text: String,
) : StreakItemStorage()
