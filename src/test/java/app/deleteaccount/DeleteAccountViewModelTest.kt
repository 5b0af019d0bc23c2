package app.deleteaccount

import android.content.Context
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
import app.repository.ServiceCaller
import app.storage.SessionManagerImpl
import auth.AuthManager
import auth.AuthResources
import auth.SignOutBroadcaster
import auth.TokenParser
import backend.AccountRoutes
import backend.BackendServer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pkce.PkceGenerator
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.engine.models.auth.AuthAttemptBuilderImpl
import uk.co.meldenia.app.engine.models.auth.AuthenticationState
import uk.co.meldenia.app.engine.models.links.LinkType

@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {
    private val server = BackendServer().also { it.start() }
    private val cache = LinksCache()
    private val repository = LinksRepository(cache, ServiceMonitor())
    private val context = RuntimeEnvironment.getApplication()
    private val config = AuthResources(context)
    private val session = SessionManagerImpl(context.getSharedPreferences("session", Context.MODE_PRIVATE))
    private val crashReporter = CrashReporter(FirebaseCrashlytics.getInstance(), config)
    private val signOut = SignOutBroadcaster(object : ApplicationLifeCycleBroadcaster {
        override fun broadcast(event: Lifecycled.() -> Unit) = listOf<Lifecycled>(session).forEach(event)
    })
    private val authInterceptors = AuthInterceptorFactory(session, signOut, config, TokenParser(), crashReporter)

    /** Retrofit on the link of a type, through the link and auth interceptors (as ApiServiceFactory builds it). */
    private val linksApi = object : LinksApi {
        override fun createApi(type: LinkType): Retrofit = retrofit("https://api.retail.example/",
            listOfNotNull(RefreshLinkInterceptor(repository, type, this), ApiInterceptor(this, authInterceptors).takeIf { type.requiresAuth }))
        override fun buildLinkClient(type: LinkType): Retrofit? = cache.getHref(type)?.let { retrofit("$it/", emptyList()) }
        override fun customerApi(): CustomerApi = createApi(LinkType.Customer).create(CustomerApi::class.java)

        private fun retrofit(url: String, interceptors: List<Interceptor>) = Retrofit.Builder().baseUrl(url)
            .client(OkHttpClient.Builder().apply { interceptors.forEach(::addInterceptor) }.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
    }

    private val manager = AuthManager(
        ServiceCaller(cache, CoroutineScope(SupervisorJob() + Dispatchers.IO), ServiceMonitor(), crashReporter), linksApi, linksApi,
        session, config, TokenParser(), AuthAttemptBuilderImpl(PkceGenerator(), config), repository, crashReporter, signOut
    )

    @After
    fun stop() = server.shutdown()

    private fun signIn() = runBlocking {
        val attempt = manager.startAuthFlow()
        val page = withTimeout(10_000) { attempt.state.first { it is AuthenticationState.RequiresWebAuthentication } }
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url((page as AuthenticationState.RequiresWebAuthentication).url).build()).execute()
            .use { it.header("Location")!! }
        manager.exchangeRedirectForToken(attempt.stateUid, redirect)
        withTimeout(10_000) { attempt.state.first { it == AuthenticationState.Complete } }
    }

    @Test
    fun confirmingTheDialogRequestsTheDeletionAndFinishes() {
        signIn()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val viewModel = DeleteAccountViewModel(DeleteAccountService(session, linksApi), scope)

        scope.launch(block = FinishDeletionCoroutine(viewModel))

        assertEquals(Finished(true), runBlocking { withTimeout(10_000) { viewModel.requestState.first { it is Finished } } })
        assertEquals(listOf("100000001"), server.routes.filterIsInstance<AccountRoutes>().single().deletionRequests)
    }
}
