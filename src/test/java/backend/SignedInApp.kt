/*
 * Builds a signed-in member against BackendServer as a JUnit rule. The server starts when the rule
 * is constructed, and after() stops Koin and then the server. Api and ContentApi put
 * RefreshLinkInterceptor on every client, and Api adds auth interceptors where the link type needs
 * them. urlPagesApi sends types with their own URL straight there, signIn runs the web flow
 * through AuthManager, and idleUntil polls the main looper for results that arrive on other
 * threads.
 */
package backend

import android.content.Context
import android.os.Looper
import app.api.CustomerApi
import app.auth2.ApiInterceptor
import app.auth2.AuthInterceptorFactory
import app.crashreport.CrashReporter
import app.links.LinksApi
import app.links.LinksCache
import app.links.LinksRepository
import app.links.RefreshLinkInterceptor
import app.login.networkwatch.ApplicationLifeCycleBroadcaster
import app.login.networkwatch.Lifecycled
import app.monitoring.ServiceMonitor
import app.moshi.MoshiFactory
import app.repository.ApiService
import app.repository.ServiceCaller
import app.storage.SessionManagerImpl
import auth.AuthManager
import auth.AuthResources
import auth.SignOutBroadcaster
import auth.TokenParser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pkce.PkceGenerator
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.engine.api.moshi.OfferTypeConverter
import uk.co.meldenia.app.engine.api.moshi.ZonedDateTimeConverter
import uk.co.meldenia.app.engine.models.auth.AuthAttemptBuilderImpl
import uk.co.meldenia.app.engine.models.auth.AuthenticationState
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * For the tests that need a member signed in: the back-end stand-in, the app's network side joined as
 * ApiServiceFactory joins it (links, auth interceptors, ServiceCaller), and a sign-in through AuthManager.
 * As a test's rule, it stops Koin and the stand-in after each test.
 */
class SignedInApp : ExternalResource() {
    /**
     * Started while the rule object is built, since no before step is overridden.
     */
    val server = BackendServer().also { it.start() }
    val cache = LinksCache()
    val links = LinksRepository(cache, ServiceMonitor())
    val context = RuntimeEnvironment.getApplication()
    val config = AuthResources(context)
    /**
     * Sign-out events from signOut reach this session directly.
     */
    val session = SessionManagerImpl(context.getSharedPreferences("session", Context.MODE_PRIVATE))
    val crashReporter = CrashReporter(FirebaseCrashlytics.getInstance(), config)

    /** The parent of the calls that [caller] starts, so that a test can wait for them. */
    val calls = SupervisorJob()
    /**
     * Calls run on Dispatchers.IO as children of calls.
     */
    val caller = ServiceCaller(cache, CoroutineScope(calls + Dispatchers.IO), ServiceMonitor(), crashReporter)
    val signOut = SignOutBroadcaster(object : ApplicationLifeCycleBroadcaster {
        override fun broadcast(event: Lifecycled.() -> Unit) = event(session)
    })
    private val authInterceptors = AuthInterceptorFactory(session, signOut, config, TokenParser(), crashReporter)
    val api = Api()

    /** Retrofit on the link of a type, through the link and auth interceptors (as ApiServiceFactory builds it). */
    inner class Api : ApiService, LinksApi {
        // takeIf gives null for types that do not require auth, and listOfNotNull then drops the
        // auth interceptor.
        override fun createApi(type: LinkType): Retrofit = retrofit("https://api.retail.example/",
            listOfNotNull(RefreshLinkInterceptor(links, type, this), ApiInterceptor(this, authInterceptors).takeIf { type.requiresAuth }))
        // This is null when the cache has no link of that type. The added slash makes the link a
        // valid Retrofit base URL.
        override fun buildLinkClient(type: LinkType): Retrofit? = cache.getHref(type)?.let { retrofit("$it/", emptyList()) }
        override fun customerApi(): CustomerApi = createApi(LinkType.Customer).create(CustomerApi::class.java)

        private fun retrofit(url: String, interceptors: List<Interceptor>) = Retrofit.Builder().baseUrl(url)
            .client(OkHttpClient.Builder().apply { interceptors.forEach(::addInterceptor) }.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(ZonedDateTimeConverter()).add(OfferTypeConverter()).build())).build()
    }

    /** The content links read through the app's own JSON mapper (content items), as ApiServiceFactory reads them. */
    val contentApi = ContentApi()

    inner class ContentApi : ApiService, LinksApi {
        // Content calls carry only the link interceptor, with no auth interceptor.
        override fun createApi(type: LinkType): Retrofit = Retrofit.Builder().baseUrl("https://api.retail.example/")
            .client(OkHttpClient.Builder().addInterceptor(RefreshLinkInterceptor(links, type, this)).build())
            .addConverterFactory(MoshiConverterFactory.create(MoshiFactory().createMoshi())).build()
        // Link clients come from api, so both read the same cache.
        override fun buildLinkClient(type: LinkType): Retrofit? = api.buildLinkClient(type)
        override fun customerApi(): CustomerApi = createApi(LinkType.Customer).create(CustomerApi::class.java)
    }

    /**
     * Runs after each test that uses the rule, even a failed one.
     */
    override fun after() {
        stopKoin()
        server.shutdown()
    }

    /** Pages addressed by their URL are called there, the others on their links through [onLinks], with the app's Moshi (as ApiServiceFactory does). */
    fun urlPagesApi(onLinks: ApiService = api) = object : ApiService {
        // A type with a url goes to that URL through a client with no interceptors. Any other type
        // falls back to onLinks, which is api unless one is given.
        override fun createApi(type: LinkType) = type.url?.let { Retrofit.Builder().baseUrl("$it/")
            .addConverterFactory(MoshiConverterFactory.create(MoshiFactory().createMoshi())).build() } ?: onLinks.createApi(type)
        override fun buildLinkClient(type: LinkType) = api.buildLinkClient(type)
        override fun customerApi(): CustomerApi = api.customerApi()
    }

    /** Signs the stand-in's member in through an AuthManager on this fixture's parts. */
    fun signIn() = signIn(AuthManager(caller, api, api, session, config, TokenParser(),
        AuthAttemptBuilderImpl(PkceGenerator(), config), links, crashReporter, signOut))

    companion object {
        /** Signs the stand-in's member in through [manager]: the authorize page's redirect, then the code exchanged for tokens. */
        fun signIn(manager: AuthManager) = runBlocking {
            val attempt = manager.startAuthFlow()
            val page = withTimeout(10_000) { attempt.state.first { it is AuthenticationState.RequiresWebAuthentication } }
            val redirect = OkHttpClient.Builder().followRedirects(false).build()
                .newCall(Request.Builder().url((page as AuthenticationState.RequiresWebAuthentication).url).build()).execute()
                .use { it.header("Location")!! }
            manager.exchangeRedirectForToken(attempt.stateUid, redirect)
            // Only Complete ends the wait, so a failed sign-in surfaces as the ten-second timeout.
            withTimeout(10_000) { attempt.state.first { it == AuthenticationState.Complete } }
        }
    }
}

/** Runs the main looper until [done] holds, for ten seconds at most. */
fun idleUntil(done: () -> Boolean) {
    // done is checked before each idle, so a condition that is already true returns at once. If it
    // never holds, an AssertionError ends the wait after ten seconds.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("no outcome in time")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
