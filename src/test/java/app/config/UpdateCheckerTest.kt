/*
 * Checks that the update checker reports a version discrepancy when the server's minimum Android
 * version is above the installed 1.53.0, and a standard update when it is equal or lower. A local
 * backend server serves the config. The repository object fetches that config through Retrofit
 * with a link-refreshing interceptor, so the request relies on the links held by the cache and
 * repository. Each check builds a fresh checker, starts it, waits for its runner to produce a
 * state, and then reads the mapped update state.
 */
package app.config

import app.api.CustomerApi
import app.links.LinksApi
import app.links.LinksCache
import app.links.LinksRepository
import app.links.RefreshLinkInterceptor
import app.monitoring.ServiceMonitor
import backend.BackendServer
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.engine.models.AppConfig
import uk.co.meldenia.app.engine.models.AppVersion
import uk.co.meldenia.app.engine.models.links.LinkType

class UpdateCheckerTest {
    /**
     * Started on construction, so every test instance gets its own server, and stop shuts it down
     * after each test.
     */
    private val server = BackendServer().apply { start() }
    private val cache = LinksCache()
    private val repository = LinksRepository(cache, ServiceMonitor())

    /** The config link found through the links, as the app's ApiServiceFactory reaches it. */
    private val configRepository = object : ConfigRepository, LinksApi {
        // A missing body becomes a null config rather than an exception.
        override suspend fun getConfig(): AppConfig? =
            createApi(LinkType.Config).create(ConfigService::class.java).fetchConfig().body()?.let(AppConfig::fromConfigResponse)

        // Each call builds a new Retrofit and OkHttp client. The interceptor receives this object
        // as its links API, so any link client it needs is built by the same object.
        override fun createApi(type: LinkType): Retrofit = Retrofit.Builder().baseUrl("https://api.retail.example/")
            .client(OkHttpClient.Builder().addInterceptor(RefreshLinkInterceptor(repository, type, this)).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
        override fun buildLinkClient(type: LinkType): Retrofit? = null
        override fun customerApi(): CustomerApi = throw UnsupportedOperationException()
    }

    @After
    fun stop() = server.shutdown()

    private fun check(): AppUpdate = runBlocking {
        val checker = UpdateChecker(AppVersion("1.53.0"), configRepository)
        checker.start()
        // Waits up to 10 seconds for the first non-null runner state. If none arrives, the timeout
        // throws and the test fails.
        withTimeout(10_000) { checker.updateRunner.state.filterNotNull().first() }
        Thread.sleep(200) // updateState maps the fetched config on its own dispatcher
        checker.updateState.value
    }

    @Test
    fun aHigherMinVersionIsADiscrepancy() {
        // Higher in the second part, 60 against 53.
        server.minAndroidVersion = "1.60.0"
        assertEquals(AppUpdate.AppVersionDiscrepancy, check())
        // A minVersion with fewer parts than the installed version is compared as if padded with 0.
        server.minAndroidVersion = "1.60"
        assertEquals(AppUpdate.AppVersionDiscrepancy, check())
    }

    @Test
    fun theSameOrALowerMinVersionIsStandard() {
        server.minAndroidVersion = "1.53.0"
        assertEquals(AppUpdate.Standard, check())
        // The check must report Standard here, which holds only if parts are compared as numbers.
        // As numbers, 9 is less than 53, so 1.9.9 is below 1.53.0. Compared as text, "9" would
        // sort after "5" and give a discrepancy.
        server.minAndroidVersion = "1.9.9"
        assertEquals(AppUpdate.Standard, check())
    }
}
