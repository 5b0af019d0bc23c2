/*
 * Builds Retrofit clients for each LinkType on one shared OkHttp base, giving each a fresh builder
 * copy so interceptors added for one type stay off the others. createApi stacks user-agent and
 * network logging, then link interceptors when the type has no fixed url, then auth when the type
 * needs it, then bot protection for a protected host, and last picks a base URL. buildLinkClient
 * takes its base URL from LinksManager instead and returns null when no href is known. Subclasses
 * supply link interceptors through two open hooks.
 */
package app.repository

import android.content.Context
import app.api.CustomerApi
import app.auth2.ApiInterceptor
import app.auth2.AuthInterceptorFactory
import app.botprotection.BotProtectedFqdn
import app.botprotection.BotProtectionInterceptor
import app.botprotection.BotProtectionProvider
import auth.LocalConfig
import app.links.LinksApi
import app.links.LinksCache
import app.links.LinksLoader
import app.links.LinksManager
import app.links.RefreshLinkInterceptor
import app.moshi.MoshiFactory
import app.net.agent.UserAgentInterceptor
import app.offers.SelectOfferApi
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.engine.api.logging.NetworkStateLoggingInterceptor
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Builds API services, adding the link, auth and bot protection interceptors
 * that each [LinkType] needs.
 */
public open class ApiServiceFactory internal constructor(
    private val context: Context,
    private val linkingInterceptorFactory: LinksLoader,
    private val linksManager: LinksManager,
    private val moshiProvider: MoshiFactory,
    private val authInterceptorFactory: AuthInterceptorFactory,
    private val botProtectionProvider: BotProtectionProvider,
    private val localConfig: LocalConfig,
) : ApiService, LinksApi {

    /**
     * Every builder below is copied from this one client. OkHttp builder copies share its
     * connection pool and dispatcher.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient()

    /**
     * Goes through createApi, so the settings of the Customer type decide which interceptors it
     * gets.
     */
    override fun customerApi(): CustomerApi {
        val api = createApi(LinkType.Customer)
            .create(CustomerApi::class.java)

        return api
    }

    /**
     * Adds only the bot protection interceptor, with no user-agent, logging, link or auth
     * interceptors.
     */
    override fun buildLinkClient(type: LinkType): Retrofit? {
        val httpClient = newHttpClientBuilder()

        var url = linksManager.getHref(type) ?: return null
        if (!url.endsWith("/")) {
            url = "$url/"
        }

        // A type with no protected host skips this step.
        type.botProtectedFqdn?.let { fqdn ->
            when (fqdn) {
                BotProtectedFqdn.COOP_API -> {
                    val botProtectionState = botProtectionProvider.botProtectionState
                    httpClient.addInterceptor(BotProtectionInterceptor(botProtectionState))
                }
            }
        }

        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshiProvider.createMoshi()))
            .baseUrl(url)
            .client(httpClient.build())
            .build()
    }

    /**
     * Only the connect and read timeouts change. Everything else is copied from the base client.
     */
    fun newHttpClientBuilder(): OkHttpClient.Builder {
        return okHttpClient.newBuilder().apply {
            // Two of the copied timeouts are replaced with values in seconds
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }
    }

    override fun createApi(type: LinkType): Retrofit {
        val httpClient = newHttpClientBuilder()
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(NetworkStateLoggingInterceptor(context))

        var url = type.url
        // OkHttp runs application interceptors in the order they are added, so the linking
        // interceptor comes before the hook's interceptor, and both come before auth.
        if (url == null) {
            httpClient.addInterceptor(createLinkingInterceptor(type))
            val interceptor = getLinkInterceptor(type)
            if (interceptor != null) {
                httpClient.addInterceptor(interceptor)
            }
        }

        if (type.requiresAuth) {
            // The auth interceptor gets this factory along with the auth factory.
            httpClient.addInterceptor(ApiInterceptor(this, authInterceptorFactory))
        }

        type.botProtectedFqdn?.let { fqdn ->
            when (fqdn) {
                BotProtectedFqdn.COOP_API -> {
                    val botProtectionState = botProtectionProvider.botProtectionState
                    httpClient.addInterceptor(BotProtectionInterceptor(botProtectionState))
                }
            }
        }

        url = when {
            url.isNullOrEmpty() -> "https://api.retail.example/"
            // The shop host (the ecomm BFF) is the back-end's root where that setting points elsewhere.
            url == "shop" -> System.getProperty(LinksCache.ROOT_URL_PROPERTY) ?: "https://api.shop.retail.example/"
            url.endsWith("/") -> url
            else -> "$url/"
        }

        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshiProvider.createMoshi()))
            .baseUrl(url)
            .client(httpClient.build())
            .build()
    }

    /**
     * Each call builds a new client and Retrofit for the given offer id.
     */
    internal fun createSelectOfferApi(id: String): SelectOfferApi =
        createApi(LinkType.SelectOffer(id))
            .create(SelectOfferApi::class.java)

    /**
     * Returns null here, so createApi adds no second link interceptor unless a subclass overrides
     * this.
     */
    public open fun getLinkInterceptor(linkType: LinkType): Interceptor? = null

    /**
     * Passes this factory as the LinksApi the refresh interceptor works with.
     */
    public open fun createLinkingInterceptor(linkType: LinkType): RefreshLinkInterceptor =
        RefreshLinkInterceptor(linkingInterceptorFactory, linkType, this)
}
