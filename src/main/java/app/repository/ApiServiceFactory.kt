package app.repository

import android.content.Context
import app.api.CustomerApi
import app.auth.AuthInterceptorFactory
import app.auth.LinkInterceptor
import app.botprotection.BotProtectedFqdn
import app.botprotection.BotProtectionInterceptor
import app.botprotection.BotProtectionProvider
import auth.LocalConfig
import app.links.LinksApi
import app.links.LinksLoader
import app.links.LinksManager
import app.links.RefreshLinkInterceptor
import app.moshi.MoshiFactory
import app.net.agent.UserAgentInterceptor
import app.offers.SelectOfferApi
import java.util.concurrent.TimeUnit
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

    private val okHttpClient: j8.w_2 = j8.w_2()

    internal fun customerApi(): CustomerApi {
        val api = createApi(LinkType.Customer)
            .c(CustomerApi::class.java)

        return api
    }

    /**
     * Returns null when no href is known for the type; the base URL always ends in a slash, e.g.
     * "a/b" becomes "a/b/".
     */
    internal fun buildLinkClient(type: LinkType): T5.w_2? {
        val httpClient = newHttpClientBuilder()

        var url = linksManager.getHref(type) ?: return null
        if (!url.endsWith("/")) {
            url = "$url/"
        }

        type.botProtectedFqdn?.let { fqdn ->
            when (fqdn) {
                BotProtectedFqdn.GreenGrocer -> {
                    val botProtectionState = botProtectionProvider.botProtectionState
                    httpClient.a(BotProtectionInterceptor(botProtectionState))
                }
            }
        }

        val builder = L2.b_2(2)
        @Suppress("UNCHECKED_CAST")
        (builder.b as ArrayList<Any>).add(U8.a_2(moshiProvider.createMoshi()))
        builder.l(url)
        builder.e = j8.w_2(httpClient)

        return builder.m()
    }

    /**
     * Copies every setting of the shared client into a new builder, so interceptors added per API
     * stay off the shared client.
     */
    fun newHttpClientBuilder(): j8.v_2 {
        val httpClient = okHttpClient
        return j8.v_2().also {
            it.a = httpClient.d
            it.b = httpClient.e
            it.c.addAll(httpClient.f)
            it.d.addAll(httpClient.g)
            it.e = httpClient.h
            it.f = httpClient.i
            it.g = httpClient.j
            it.h = httpClient.k
            it.i = httpClient.l
            it.j = httpClient.m
            it.k = httpClient.n
            it.l = httpClient.o
            it.m = httpClient.p
            it.n = httpClient.q
            it.o = httpClient.r
            it.p = httpClient.s
            it.q = httpClient.t
            it.r = httpClient.u
            it.s = httpClient.v
            it.t = httpClient.w
            it.u = httpClient.x
            it.v = httpClient.y
            it.w = httpClient.z
            it.x = httpClient.A
            it.y = httpClient.B
            it.z = httpClient.C
            it.A = httpClient.D
            it.B = httpClient.E
            it.C = httpClient.F
        }.apply {
            // Two of the copied timeouts are replaced with values in seconds
            w = k8.b_2.b(TimeUnit.SECONDS)
            y = k8.b_2.b(TimeUnit.SECONDS)
        }
    }

    /**
     * Interceptor order follows the add order: user agent, logging, link interceptors, then auth
     * and bot protection.
     */
    override fun createApi(type: LinkType): T5.w_2 {
        val httpClient = newHttpClientBuilder()
            .a(UserAgentInterceptor())
            .a(NetworkStateLoggingInterceptor(context))

        var url = type.url
        // Types with no fixed URL get their links resolved by interceptors at request time.
        if (url == null) {
            httpClient.a(createLinkingInterceptor(type))
            val interceptor = getLinkInterceptor(type)
            if (interceptor != null) {
                httpClient.a(interceptor)
            }
        }

        if (type.requiresAuth) {
            httpClient.a(LinkInterceptor(0, authInterceptorFactory, this))
        }

        type.botProtectedFqdn?.let { fqdn ->
            when (fqdn) {
                BotProtectedFqdn.GreenGrocer -> {
                    val botProtectionState = botProtectionProvider.botProtectionState
                    httpClient.a(BotProtectionInterceptor(botProtectionState))
                }
            }
        }

        // A null or empty URL falls back to the default host, "shop" maps to the shop host, and
        // any other URL gets a trailing slash, e.g. "x" becomes "x/".
        url = when {
            url.isNullOrEmpty() -> "https://api.retail.example/"
            url == "shop" -> "https://api.shop.retail.example/"
            url.endsWith("/") -> url
            else -> "$url/"
        }

        val builder = L2.b_2(2)
        @Suppress("UNCHECKED_CAST")
        (builder.b as ArrayList<Any>).add(U8.a_2(moshiProvider.createMoshi()))
        builder.l(url)
        builder.e = j8.w_2(httpClient)
        return builder.m()
    }

    internal fun createSelectOfferApi(id: String): SelectOfferApi =
        createApi(LinkType.SelectOffer(id))
            .c(SelectOfferApi::class.java)

    /**
     * Returns null by default, so the base factory adds only the refresh interceptor.
     */
    public open fun getLinkInterceptor(linkType: LinkType): j8.r? = null

    /**
     * Overridable so subclasses can refresh links through their own source instead of this
     * factory.
     */
    public open fun createLinkingInterceptor(linkType: LinkType): RefreshLinkInterceptor =
        RefreshLinkInterceptor(linkingInterceptorFactory, linkType, this)
}
