/*
 * Checks, on Robolectric with a signed-in app rule, that loading one stamp's info through a real
 * StreakRepository and StreakViewModel yields a content card with the stamp's title and text. The
 * repository reaches the rule's backend through api and keeps streaks in a file DataStore.
 */
package app.actions

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.api.CustomerApi
import app.moshi.MoshiFactory
import app.repository.ApiService
import app.streaks.StreakRepository
import app.streaks.StreaksRepositoryHolder
import backend.SignedInApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import streak.storage.StreakDataSerializer
import streakcard.StreakCardState
import uk.co.meldenia.app.engine.models.content.ContentItem
import uk.co.meldenia.app.engine.models.links.LinkType

@RunWith(RobolectricTestRunner::class)
class StreakViewModelTest {
    @get:Rule
    val app = SignedInApp()

    /** The app's network side (links, auth), with the app's own JSON mapper (streaks, content items) as ApiServiceFactory reads them. */
    private val api = object : ApiService {
        // Keeps the rule's base url and call factory but swaps the converter for the app's Moshi,
        // so responses parse as the app parses them.
        override fun createApi(type: LinkType): Retrofit = app.api.createApi(type).let {
            Retrofit.Builder().baseUrl(it.baseUrl()).callFactory(it.callFactory())
                .addConverterFactory(MoshiConverterFactory.create(MoshiFactory().createMoshi())).build()
        }
        override fun buildLinkClient(type: LinkType): Retrofit? = app.api.buildLinkClient(type)
        override fun customerApi(): CustomerApi = app.api.customerApi()
    }

    @Test
    fun theStampInfoCardShowsTheInfoPageOfTheStamp() = runBlocking {
        app.signIn()
        // A file of its own, so this test's store does not share data with other stores.
        val store = DataStoreFactory.create(StreakDataSerializer) { app.context.dataStoreFile("streaks-info-test.json") }
        val repository = StreakRepository(api, store, app.caller)
        val viewModel = StreakViewModel(StreaksRepositoryHolder(repository), CoroutineScope(Dispatchers.IO))

        // The wallet's stamps come first; they carry each stamp's info link.
        repository.fetchStreaks()
        viewModel.loadStreakInfo("s1")
        // Skips loading states and waits up to 10,000 ms for content; past that, withTimeout
        // throws and the test fails.
        val card = withTimeout(10_000) { viewModel.streakFlow.first { it is StreakCardState.Content } } as StreakCardState.Content
        // Each item must be a StyledContentItem or the cast throws; the title must come before the
        // body text.
        assertEquals(listOf("Coffee stamps", "Buy five coffees and the sixth is on us."),
            card.items.map { (it as ContentItem.StyledContentItem).text })
    }
}
