/*
 * A DataStore serializer that stores the whole streak state as one UTF-8 JSON document.
 */
package streak.storage

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

/**
 * Reads and writes streaks.json as JSON; a file not yet written reads as no entries and no update time.
 */
object StreakDataSerializer : Serializer<StreakDataStorage> {
    override val defaultValue: StreakDataStorage = StreakDataStorage(entries = emptyList(), lastUpdated = null)

    /**
     * Reads the entire stream into memory; text that isn't valid StreakDataStorage JSON makes
     * decoding throw.
     */
    override suspend fun readFrom(input: InputStream): StreakDataStorage =
        Json.decodeFromString(StreakDataStorage.serializer(), input.readBytes().decodeToString())

    override suspend fun writeTo(t: StreakDataStorage, output: OutputStream) {
        // Writes the encoded bytes and leaves the stream open for DataStore to close.
        output.write(Json.encodeToString(StreakDataStorage.serializer(), t).encodeToByteArray())
    }
}
