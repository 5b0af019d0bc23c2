package streak.storage

import app.streaks.StreakDomainMapper
import app.streaks.StreaksDtoMapper
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.meldenia.app.engine.api.moshi.ZonedDateTimeConverter
import uk.co.meldenia.app.engine.models.streaks.StreakData
import uk.co.meldenia.app.engine.models.streaks.StreakDataAdapterFactory
import uk.co.meldenia.app.engine.models.streaks.StreakDataResponse
import uk.co.meldenia.app.engine.models.streaks.StreakItem

@RunWith(RobolectricTestRunner::class)
class StreakStoreTest {
    private val body = """{"entries": [
        {"type": "message", "text": "Collect 5 stamps"},
        {"type": "mission-stamp-card-v1", "id": "s1", "title": "Coffee", "condition": "Buy a coffee",
         "collectionExpiryDate": "2030-01-31T23:59:00Z", "selectionExpiryDate": "2030-02-14T23:59:00Z",
         "completionTitle": "Done", "completionSubtitle": "Pick your reward", "total": 5, "progress": 2,
         "selected": false, "links": [{"rel": "rewardImage", "href": "https://img/r.png"},
                                      {"rel": "additionalInfo", "href": "https://info/s1"}]},
        {"type": "mission-stamp-card-v1", "id": "s2", "title": "No links", "condition": "-",
         "collectionExpiryDate": "2030-01-31T23:59:00Z", "selectionExpiryDate": "2030-02-14T23:59:00Z",
         "completionTitle": "-", "completionSubtitle": "-", "total": 1, "progress": 0, "selected": false, "links": []},
        {"type": "something-new"}
    ]}"""

    @Test
    fun streaksFromTheServerAreKeptInStreaksJson() = runBlocking {
        val moshi = Moshi.Builder()
            .add(StreakDataAdapterFactory.createStreakItemAdapter())
            .add(ZonedDateTimeConverter())
            .build()
        val streakData = StreakData.fromStreakDataResponse(moshi.adapter(StreakDataResponse::class.java).fromJson(body)!!)
        // The stamp without its image links and the unknown entry are dropped.
        assertEquals(listOf("Collect 5 stamps", "s1"), streakData.items.map {
            if (it is StreakItem.Stamp) it.id else (it as StreakItem.Message).text
        })

        val context = RuntimeEnvironment.getApplication()
        context.streakDataDataStore.updateData { StreakDomainMapper(streakData).map() }

        // What a new process would read: the file, through the store's serializer.
        val file = File(context.filesDir, "datastore/streaks.json")
        val stored = file.inputStream().use { StreakDataSerializer.readFrom(it) }
        assertEquals(streakData.items, StreaksDtoMapper(stored).map().items)
        assertEquals(stored, context.streakDataDataStore.data.first())
    }
}
