/*
 * Checks that stamp states come from the server when it answers and from the streaks.json
 * DataStore file when it fails. A MockWebServer serves one good body and then a 500.
 * StreakRepository fetches through ServiceCaller into the file-backed store.
 * GetStreakStampStatesUseCase, fed through GetUnselectedStampsUseCase, turns the stored entries
 * into states, and the Stamps feature flag switches the whole chain on or off.
 */
package app.streaks

import app.api.CustomerApi
import app.crashreport.CrashReporter
import app.featureflags.FeatureToggles
import app.links.LinksCache
import app.monitoring.ServiceMonitor
import app.repository.ApiService
import app.repository.ServiceCaller
import auth.LocalConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.squareup.moshi.Moshi
import keys.AppConfig
import keys.FeatureFlags
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import streak.storage.StreakDataSerializer
import uk.co.meldenia.app.engine.api.moshi.ZonedDateTimeConverter
import uk.co.meldenia.app.engine.models.links.LinkType
import uk.co.meldenia.app.engine.models.streaks.StreakDataAdapterFactory

@RunWith(RobolectricTestRunner::class)
class StampsChainTest {
    /**
     * Builds one stamp card entry as JSON in which only id, selected and the links array vary. An
     * empty links string gives an entry with no links.
     */
    private fun stamp(id: String, selected: Boolean, links: String) = """{"type": "mission-stamp-card-v1",
        "id": "$id", "title": "Coffee", "condition": "Buy a coffee", "collectionExpiryDate": "2030-01-31T23:59:00Z",
        "selectionExpiryDate": "2030-02-14T23:59:00Z", "completionTitle": "Done", "completionSubtitle": "Pick",
        "total": 5, "progress": 2, "selected": $selected, "links": [$links]}"""

    private val links = """{"rel": "rewardImage", "href": "https://img/r.png"}, {"rel": "additionalInfo", "href": "https://info/s"}"""
    /**
     * Five entries, in order: a message, s1 unselected with links, s2 selected, s3 without links,
     * and an entry of an unrecognised type.
     */
    private val body = """{"entries": [{"type": "message", "text": "Collect 5 stamps"}, ${stamp("s1", false, links)},
        ${stamp("s2", true, links)}, ${stamp("s3", false, "")}, {"type": "something-new"}]}"""

    /**
     * Enables only FeatureFlags.Stamps, and only when stamps is true, while hasFeature reports
     * every flag as present.
     */
    private fun flags(stamps: Boolean) = AppConfig(listOf(object : FeatureToggles {
        override fun isEnabled(feature: FeatureFlags) = feature == FeatureFlags.Stamps && stamps
        override fun hasFeature(feature: FeatureFlags) = true
    }))

    @Test
    fun stampsFromTheServerAreKeptInStreaksJsonAndShownFromThereWhenItFails() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(body))
            // The responses are used in order, so the flag-off call must make no request.
            // Otherwise the first stamps-on call would get the 500.
            server.enqueue(MockResponse().setResponseCode(500))
            val moshi = Moshi.Builder().add(StreakDataAdapterFactory.createStreakItemAdapter()).add(ZonedDateTimeConverter()).build()
            val api = object : ApiService {
                // Every link type is served from the same path on the MockWebServer, whatever type
                // is asked for.
                override fun createApi(type: LinkType): Retrofit = Retrofit.Builder().baseUrl(server.url("/reward-streaks/"))
                    .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
                override fun buildLinkClient(type: LinkType) = createApi(type)
                override fun customerApi(): CustomerApi = throw UnsupportedOperationException()
            }
            val config = object : LocalConfig {
                override val defaultLabel = "app"
                override val defaultScope = "openid"
            }
            val context = RuntimeEnvironment.getApplication()
            // ServiceCaller runs its calls in this runBlocking scope.
            val callRunner = ServiceCaller(LinksCache(), this, ServiceMonitor(), CrashReporter(FirebaseCrashlytics.getInstance(), config))
            // The app's store (streak.storage.streakDataDataStore) is one per process; this test
            // opens streaks.json of its own context the same way.
            val file = context.dataStoreFile("streaks.json")
            val repository = StreakRepository(api, DataStoreFactory.create(StreakDataSerializer) { file }, callRunner)
            fun states(stamps: Boolean) = GetStreakStampStatesUseCase(
                GetUnselectedStampsUseCase(GetAndUpdateLocalStreakDataUseCase(repository), flags(stamps)), flags(stamps), context.resources
            )

            assertEquals(NoStamps, states(stamps = false).loadStampStates())

            // The selected stamp, the stamp without its links and the unknown entry are left out.
            val fresh = states(stamps = true).loadStampStates() as Data
            // Of the five entries, the message (the state with a null id) and s1 remain, in body
            // order. A null loadedFromCacheTime marks data fresh from the server.
            assertEquals(listOf(null, "s1"), fresh.stampStates.map { it.id })
            assertNull(fresh.loadedFromCacheTime)

            // This call gets the 500, so the states come from the file written by the first call
            // and carry a cache time.
            val cached = states(stamps = true).loadStampStates() as Data
            assertEquals(fresh.stampStates, cached.stampStates)
            assertNotNull(cached.loadedFromCacheTime)

            // What the next start reads: the file, through the store's serializer.
            val stored = file.inputStream().use { StreakDataSerializer.readFrom(it) }
            // Three of the five entries are expected in the file.
            assertEquals(3, stored.entries.size)
        }
    }
}
