/*
 * Tests AuthManager end to end against BackendServer, with the network parts joined as in the app:
 * LinksRepository and LinksCache for links, AuthInterceptorFactory for tokens, and
 * SessionManagerImpl over preferences for storage. Sign-in fetches the authorize URL without
 * following redirects and hands its Location back as the deep link. Later tests sign out, spoil
 * the access token, or drive AuthenticationActivity. Calls made through ServiceCaller are children
 * of the calls job, so a test can wait for them.
 */
package auth

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.api.CustomerApi
import app.auth2.ApiInterceptor
import app.auth2.AuthInterceptorFactory
import app.auth.api.AuthTokensService
import app.crashreport.CrashReporter
import app.links.LinksApi
import app.links.LinksCache
import app.links.LinksRepository
import app.links.RefreshLinkInterceptor
import app.login.networkwatch.ApplicationLifeCycleBroadcaster
import app.login.networkwatch.Lifecycled
import app.monitoring.ServiceMonitor
import app.repository.ServiceCaller
import app.storage.SessionManagerImpl
import backend.BackendServer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.auth.AuthViewModel
import uk.co.meldenia.app.ui.screens.auth.AuthenticationActivity
import org.robolectric.RobolectricTestRunner
import pkce.PkceGenerator
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.engine.models.auth.AuthAttemptBuilderImpl
import uk.co.meldenia.app.engine.models.auth.AuthenticationState
import uk.co.meldenia.app.engine.models.links.LinkType

@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    /**
     * The server starts as the test instance is built, before any link is fetched, and stop shuts
     * it down after each test.
     */
    private val server = BackendServer().also { it.start() }
    private val cache = LinksCache()
    private val repository = LinksRepository(cache, ServiceMonitor())
    private val context = RuntimeEnvironment.getApplication()
    private val config = AuthResources(context)
    private val session = SessionManagerImpl(context.getSharedPreferences("session", Context.MODE_PRIVATE))
    private val crashReporter = CrashReporter(FirebaseCrashlytics.getInstance(), config)
    private val calls = SupervisorJob()
    private val lifecycle = object : ApplicationLifeCycleBroadcaster {
        // Sign-out events reach only the session.
        override fun broadcast(event: Lifecycled.() -> Unit) = listOf<Lifecycled>(session).forEach(event)
    }
    private val signOut = SignOutBroadcaster(lifecycle)

    private val authInterceptors = AuthInterceptorFactory(session, signOut, config, TokenParser(), crashReporter)

    /** Retrofit on the link of a type, through the link and auth interceptors (as ApiServiceFactory builds it). */
    private val linksApi = object : LinksApi {
        // RefreshLinkInterceptor always comes first. takeIf gives null for link types that do not
        // require auth, and listOfNotNull then drops the auth interceptor.
        override fun createApi(type: LinkType): Retrofit = retrofit("https://api.retail.example/",
            listOfNotNull(RefreshLinkInterceptor(repository, type, this), ApiInterceptor(this, authInterceptors).takeIf { type.requiresAuth }))
        // This is null when the cache holds no link of that type. A slash is added because
        // Retrofit base URLs must end in one.
        override fun buildLinkClient(type: LinkType): Retrofit? = cache.getHref(type)?.let { retrofit("$it/", emptyList()) }
        override fun customerApi(): CustomerApi = createApi(LinkType.Customer).create(CustomerApi::class.java)

        private fun retrofit(url: String, interceptors: List<Interceptor>) = Retrofit.Builder().baseUrl(url)
            .client(OkHttpClient.Builder().apply { interceptors.forEach(::addInterceptor) }.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
    }

    /**
     * ServiceCaller's scope is calls plus Dispatchers.IO, so its work runs off the test thread and
     * can be joined through calls.children.
     */
    private val manager = AuthManager(
        ServiceCaller(cache, CoroutineScope(calls + Dispatchers.IO), ServiceMonitor(), crashReporter), linksApi, linksApi,
        session, config, TokenParser(), AuthAttemptBuilderImpl(PkceGenerator(), config), repository, crashReporter, signOut
    )

    @After
    fun stop() = server.shutdown()

    /** Signs in as the web page would: the authorize URL's redirect comes back as the deep link. */
    private fun signIn(): AuthenticationState = runBlocking {
        val attempt = manager.startAuthFlow()
        val page = withTimeout(10_000) { attempt.state.first { it is AuthenticationState.RequiresWebAuthentication } }
        val url = (page as AuthenticationState.RequiresWebAuthentication).url
        // Redirects are not followed, so the Location header is the callback the browser would
        // pass to the app. The !! fails the test when the server does not redirect.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }
        manager.exchangeRedirectForToken(attempt.stateUid, redirect)
        // Returns whichever of Complete or Error comes first, so each test asserts the outcome
        // itself.
        withTimeout(10_000) { attempt.state.first { it == AuthenticationState.Complete || it == AuthenticationState.Error } }
    }

    @Test
    fun signInStoresTheSessionAndLogsIn() {
        assertEquals(LoginStatus.NotLoggedIn, manager.authState.value)

        assertEquals(AuthenticationState.Complete, signIn())
        // The status follows the attempt's Complete on the manager's own thread.
        assertEquals(LoginStatus.LoggedIn, runBlocking { withTimeout(10_000) { manager.authState.first { it == LoginStatus.LoggedIn } } })
        // The customer id and token type come from the tokens the server issued.
        assertEquals("100000001", session.customerId)
        assertEquals("Bearer", session.tokenType)
    }

    @Test
    fun signOutClearsTheSessionAndTheServerRefusesTheOldRefreshToken() {
        signIn()
        val refreshToken = session.refreshToken!!

        signOut.signOut()
        // Waits for every call ServiceCaller started during sign-out, so the session is read only
        // after they end.
        runBlocking { calls.children.toList().joinAll() }

        assertEquals(LoginStatus.NotLoggedIn, manager.authState.value)
        assertNull(session.accessToken)
        assertNull(session.refreshToken)
        val tokens = linksApi.createApi(LinkType.Token).create(AuthTokensService::class.java)
        // The refresh token saved before sign-out is expected to be refused with 400 once the
        // member has signed out.
        assertEquals(400, tokens.refreshAuthTokens("refresh_token", refreshToken, config.defaultScope, config.defaultLabel).execute().code())
    }

    @Test
    fun anUnreadableAccessTokenIsRefreshedBeforeACustomerCall() {
        signIn()
        val refreshToken = session.refreshToken
        // An access token that cannot be parsed must make the auth interceptor refresh before the
        // customer call. The changed refresh token shows that the refresh happened.
        session.accessToken = "expired"

        val customer = runBlocking { linksApi.customerApi().fetch() }

        assertEquals(200, customer.code())
        assertNotEquals(refreshToken, session.refreshToken)
    }

    @Test
    fun theSignInScreenOpensThePageTakesTheRedirectAndReturnsToMain() {
        // AuthenticationActivity gets an AuthViewModel on this manager from Koin. finally stops
        // Koin so the next test can start it again.
        startKoin { modules(module { viewModel { AuthViewModel(manager) } }) }
        try {
            val screen = Robolectric.buildActivity(AuthenticationActivity::class.java).setup()
            // The first activity the screen starts is the sign-in page, whose intent data is the
            // authorize URL.
            val page = until { shadowOf(screen.get()).nextStartedActivity }
            val redirect = OkHttpClient.Builder().followRedirects(false).build()
                .newCall(Request.Builder().url(page.data.toString()).build()).execute().use { it.header("Location")!! }

            // The redirect arrives as an ACTION_VIEW intent while the screen is paused and then
            // resumed, as when returning from the browser.
            screen.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).resume()

            val main = until { shadowOf(screen.get()).nextStartedActivity }
            // The next started activity carries the result as a serializable extra.
            assertEquals(AuthenticationResult.SUCCESS, main.getSerializableExtra("authentication_result"))
            assertEquals(LoginStatus.LoggedIn, runBlocking { withTimeout(10_000) { manager.authState.first { it == LoginStatus.LoggedIn } } })
        } finally {
            stopKoin()
        }
    }

    /** Runs the main looper until [value] gives something (the calls to the stand-in run on other threads). */
    private fun <T> until(value: () -> T?): T {
        // Runs at most 500 rounds of idling followed by a 20 ms sleep, about ten seconds. The
        // return inside repeat's inline lambda leaves until itself with the first non-null value.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
