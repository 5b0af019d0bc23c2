/*
 * Runs CausesRepositoryImpl against a local BackendServer with a real sign-in: one test selects a
 * cause and reads it back, the other filters causes by category. Fields build in order: the server
 * starts, signIn uses its root for a bearer token, and apis attaches that token to every call.
 * Repository calls run in a scope under calls, and start work on one thread; stop waits for both
 * before the server shuts down.
 */
package app.cause2

import app.api.CustomerApi
import app.causes.CauseCategoriesLoaded
import app.causes.CauseFilterViewModel
import app.causes.CauseSelectionViewModel
import app.causes.Loaded
import app.causes.setSelectedCauseBlock
import app.crashreport.CrashReporter
import app.links.LinksApi
import app.links.LinksCache
import app.links.LinksRepository
import app.links.RefreshLinkInterceptor
import app.monitoring.ServiceMonitor
import app.nudge.ContentState
import app.repository.ApiService
import app.repository.ServiceCaller
import app.repository.Success
import auth.AuthResources
import auth.HttpClient
import backend.BackendServer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import java.security.MessageDigest
import java.util.Base64
import keys.AppConfig
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.engine.models.Cause
import uk.co.meldenia.app.engine.models.SelectedCause
import uk.co.meldenia.app.engine.models.links.LinkType

@RunWith(RobolectricTestRunner::class)
class CausesRepositoryTest {
    private val server = BackendServer()
    private val root = server.start()
    private val cache = LinksCache()
    private val links = LinksRepository(cache, ServiceMonitor())
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Must stay below root, since property initializers run in order and signIn reads root.
     */
    private val token = signIn()

    /** Retrofit on the link of a type through the link interceptor, with the member's bearer token (as ApiServiceFactory). */
    private val apis = object : ApiService, LinksApi {
        // Type links go through RefreshLinkInterceptor, given this object, on a fixed base url.
        override fun createApi(type: LinkType): Retrofit = retrofit("https://api.retail.example/", RefreshLinkInterceptor(links, type, this))
        // Null when the cache holds no href for the type; the trailing slash is added because
        // Retrofit base urls must end in one.
        override fun buildLinkClient(type: LinkType): Retrofit? = cache.getHref(type)?.let { retrofit("$it/", null) }
        override fun customerApi(): CustomerApi = createApi(LinkType.Customer).create(CustomerApi::class.java)

        // Interceptors run in the order added, so the link interceptor acts before the bearer
        // header is set; header replaces any Authorization already present.
        private fun retrofit(url: String, interceptor: Interceptor?) = Retrofit.Builder().baseUrl(url)
            .client(OkHttpClient.Builder().apply { interceptor?.let(::addInterceptor) }
                .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
    }

    /**
     * Parent of the caller's scope so stop can find and join its calls; as a supervisor, one
     * failed call leaves the others running.
     */
    private val calls = SupervisorJob()
    private val startWork = Executors.newSingleThreadExecutor()
    private val repository = CausesRepositoryImpl(apis,
        ServiceCaller(cache, CoroutineScope(calls + Dispatchers.IO), ServiceMonitor(), CrashReporter(FirebaseCrashlytics.getInstance(), AuthResources(context))),
        object : HttpClient {}, ContentState(), context.resources, AppConfig(emptyList()), startWork.asCoroutineDispatcher())

    /** Lets the repository's own calls end before the stand-in stops, so none is left waiting on a link. */
    @After
    fun stop() {
        runBlocking { calls.children.toList().joinAll() }
        startWork.shutdown()
        // Waits at most 10 seconds for queued start work before the server goes away.
        startWork.awaitTermination(10, TimeUnit.SECONDS)
        server.shutdown()
    }

    /** Signs in at the stand-in with PKCE as the web page would, and gives the access token. */
    private fun signIn(): String {
        val verifier = "v".repeat(43)
        // The S256 challenge: unpadded base64url of the SHA-256 digest of a 43-character verifier,
        // the shortest PKCE allows.
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        // Redirects are not followed, so the authorize response's Location header can be read.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val location = http.newCall(Request.Builder().url("${root}account/authorize?response_type=code&client_id=app&state=s" +
            "&redirect_uri=app://done&code_challenge_method=S256&code_challenge=$challenge").build()).execute().use { it.header("Location")!! }
        // Takes the text between "code=" and the next '&', or to the end when no '&' follows; the
        // verifier and redirect_uri must match the authorize call.
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", location.substringAfter("code=").substringBefore('&'))
            .add("code_verifier", verifier).add("redirect_uri", "app://done").add("client_id", "app").build()
        val body = http.newCall(Request.Builder().url("${root}account/token").post(form).build()).execute().use { it.body!!.string() }
        // Parses the token response as a map and takes access_token; the cast throws when it is
        // absent or not a string.
        return Moshi.Builder().build().adapter(Map::class.java).fromJson(body)!!["access_token"] as String
    }

    @Test
    fun aCauseChosenFromTheListBecomesTheSelectedCause() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val chosen = ((repository.refreshCauses(true) as Success).responseData as List<Cause>)[1]
        val viewModel = CauseSelectionViewModel(chosen.id, CauseSelector(repository), CausesObserver(repository), CauseLoader(repository), CoroutineScope(Dispatchers.IO))
        val shown = withTimeout(10_000) { viewModel.state.first { it is Loaded } } as Loaded
        assertEquals(SelectionState.UNSELECTED, shown.causeSelectionState)

        // Runs the selection in the view model's own scope and waits for it to finish.
        viewModel.scope.launch(block = setSelectedCauseBlock(viewModel, shown.cause)).join()

        // Waits for the state to turn SELECTED before reading the stored selection back.
        withTimeout(10_000) { viewModel.state.first { (it as? Loaded)?.causeSelectionState == SelectionState.SELECTED } }
        val selected = (repository.getCauses() as Success).responseData as SelectedCause
        assertEquals(chosen.id, selected.causeId)
        assertEquals(chosen.name, selected.name)
    }

    @Test
    fun theFilterCategoriesLoadAndACategoryListsOnlyItsCauses() = runBlocking {
        val filter = CausesFilterController(repository)
        val viewModel = CauseFilterViewModel(CausesInteractor(repository), filter, CoroutineScope(Dispatchers.IO))
        val loaded = withTimeout(10_000) { viewModel.uiState.first { it is CauseCategoriesLoaded } } as CauseCategoriesLoaded

        // Picks the second category, so the backend must offer at least two.
        filter.applyFilter(loaded.categories[1])

        @Suppress("UNCHECKED_CAST")
        val causes = (filter.filterState.value.causes as Success).responseData as List<Cause>
        assertEquals(listOf("Meadow Tree Trust"), causes.map { it.name })
        assertEquals(loaded.categories[1], filter.filterState.value.appliedFilter)
    }
}
