/*
 * Checks that the config link is found by walking links from the server root, and that a request
 * through it returns the server's minimum Android version. The cache starts with the root href.
 * Resolving Config also stores the App href. The Retrofit from createApi reaches the local server
 * even though its base URL is not the server root, so the request's target depends on the link
 * interceptor built with the repository and the type.
 */
package app.links

import app.api.CustomerApi
import app.config.ConfigService
import app.monitoring.ServiceMonitor
import backend.BackendServer
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.engine.models.links.LinkType

class LinksRepositoryTest {
    private val server = BackendServer()
    private val root = server.start()
    private val cache = LinksCache()
    private val repository = LinksRepository(cache, ServiceMonitor())

    /** Retrofit on the cached href of a type, with the link interceptor the app adds (as ApiServiceFactory.createApi). */
    private val linksApi = object : LinksApi {
        override fun createApi(type: LinkType): Retrofit = retrofit("https://api.retail.example/", RefreshLinkInterceptor(repository, type, this))
        // Returns null until the type's href is cached. The slash is appended because Retrofit
        // requires a base URL that ends in one.
        override fun buildLinkClient(type: LinkType): Retrofit? = cache.getHref(type)?.let { retrofit("$it/", null) }
        override fun customerApi(): CustomerApi = createApi(LinkType.Customer).create(CustomerApi::class.java)

        private fun retrofit(url: String, interceptor: RefreshLinkInterceptor?) = Retrofit.Builder().baseUrl(url)
            .client(OkHttpClient.Builder().apply { interceptor?.let(::addInterceptor) }.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun configLinkIsDiscoveredFromTheRootAndServesMinVersion() {
        server.minAndroidVersion = "2.4.0"
        // The cache already holds the root before any lookup, which gives resolution its starting
        // point.
        assertEquals(root, cache.getHref(LinkType.Root))

        assertEquals("${root}app/config", repository.getLinkHref(LinkType.Config, linksApi))
        // Resolving Config also cached the App href it passed through on the way.
        assertEquals("${root}app", cache.getHref(LinkType.App))

        val config = runBlocking { linksApi.createApi(LinkType.Config).create(ConfigService::class.java).fetchConfig() }
        assertEquals("2.4.0", config.body()!!.minVersion.android)
    }
}
