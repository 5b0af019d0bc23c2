/*
 * Checks offers against a local backend server. Selecting an offer and dismissing a promotion must
 * change what the server returns, and a dismissed ecomm offer must be stored in shared preferences
 * and filtered out. A member is signed in during construction through the authorize and token
 * endpoints, and every request then carries that bearer token. Results are read from state flows
 * by waiting for a value that meets the test's condition.
 */
package app.offers

import android.content.Context
import app.api.CustomerApi
import app.crashreport.CrashReporter
import app.links.LinksApi
import app.links.LinksCache
import app.links.LinksRepository
import app.links.RefreshLinkInterceptor
import app.monitoring.ServiceMonitor
import app.repository.ServiceCaller
import app.repository.Success
import auth.AuthResources
import backend.BackendServer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.engine.api.moshi.OfferTypeConverter
import uk.co.meldenia.app.engine.api.moshi.ZonedDateTimeConverter
import uk.co.meldenia.app.engine.models.Offers
import uk.co.meldenia.app.engine.models.links.LinkType

@RunWith(RobolectricTestRunner::class)
class OffersManagerTest {
    private val server = BackendServer()
    private val root = server.start()
    private val cache = LinksCache()
    private val links = LinksRepository(cache, ServiceMonitor())
    private val context = RuntimeEnvironment.getApplication()
    private val crashReporter = CrashReporter(FirebaseCrashlytics.getInstance(), AuthResources(context))
    /**
     * The caller shares the links cache with the repository. The supervisor job keeps one failing
     * call from cancelling the others.
     */
    private val caller = ServiceCaller(cache, CoroutineScope(SupervisorJob() + Dispatchers.IO), ServiceMonitor(), crashReporter)
    private val moshi = Moshi.Builder().add(ZonedDateTimeConverter()).add(OfferTypeConverter()).build()
    /**
     * Property initialisers run in declaration order, so signIn must come after root and moshi,
     * which it reads.
     */
    private val token = signIn()

    /** Retrofit on the link of a type with the member's bearer token (as ApiServiceFactory builds it). */
    private val api = object : LinksApi {
        override fun createApi(type: LinkType): Retrofit = retrofit("https://api.retail.example/", RefreshLinkInterceptor(links, type, this))
        override fun buildLinkClient(type: LinkType): Retrofit? = cache.getHref(type)?.let { retrofit("$it/", null) }
        override fun customerApi(): CustomerApi = createApi(LinkType.Customer).create(CustomerApi::class.java)

        // The link interceptor, when present, is added before the token interceptor, so it handles
        // the request first.
        private fun retrofit(url: String, linkInterceptor: Interceptor?) = Retrofit.Builder().baseUrl(url)
            .client(OkHttpClient.Builder().apply { linkInterceptor?.let(::addInterceptor) }
                .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    }

    /**
     * Built after api, which it takes, so this property must stay below that one.
     */
    private val manager = OffersManager(api, caller)

    @After
    fun stop() = server.shutdown()

    @Test
    fun selectingAndDismissingAnOfferChangesTheServerState() = runBlocking {
        manager.refresh()
        // Earlier emissions are skipped until a Success holds four offers.
        val offers = offersWhere { it.offers.size == 4 }
        val bread = offers.offers.first { it.id == "1001" }
        val promo = offers.offers.first { it.id == "2001" }
        assertTrue(promo.isDismissible)
        assertEquals(listOf("Half price bread"), manager.whatsIncluded(bread)?.included)

        // The true result is checked first. The server's new state is then confirmed by waiting
        // for offer 1001 to show as selected.
        assertTrue(RegularOffersViewModel(manager, RegularOffersCache(manager)).updateOfferSelection(bread))
        offersWhere { list -> list.offers.first { it.id == "1001" }.isSelected }

        val promotions = PromoOfferStore(manager)
        assertEquals("Bonus offer", promotions.fetchPromoOffer(promo)?.additionalContent?.modal?.title)
        promotions.dismissOffer(promo)
        // After dismissal the list drops from four offers to three, and promotion 2001 is gone.
        assertEquals(listOf("1001", "1002", "1003"), offersWhere { it.offers.size == 3 }.offers.map { it.id })
    }

    @Test
    fun aDismissedEcommOfferIsKeptInThePreferences() = runBlocking {
        val preferences = context.getSharedPreferences("offers", Context.MODE_PRIVATE)
        val viewModel = EcommOffersViewModel(EcommOffersRepositoryImpl(api, caller, preferences))
        // Waits for the first non-empty list, and single then requires exactly one ecomm offer.
        val offer = withTimeout(10_000) { viewModel.offersState.filterNotNull().first { it.isNotEmpty() } }.single()
        assertEquals("SHOP10", offer.code)

        viewModel.dismissOffer(offer)
        assertEquals(setOf("E100"), preferences.getStringSet(KEY_DISMISSED_OFFER_IDS, null))
        // The state must become an empty list once the dismissed id is filtered out.
        assertEquals(emptyList<Any>(), withTimeout(10_000) { viewModel.offersState.first { it?.isEmpty() == true } })
    }

    /**
     * Returns the Offers from the first Success that passes the test within 10 seconds.
     * Non-Success values and lists that fail the test are skipped.
     */
    private suspend fun offersWhere(test: (Offers) -> Boolean): Offers = withTimeout(10_000) {
        manager.offersState.first { (it as? Success)?.responseData?.let { data -> test(data as Offers) } == true }
            .let { (it as Success).responseData as Offers }
    }

    /** Signs a member in at the stand-in as the web sign-in does (PKCE code, then the token). */
    private fun signIn(): String {
        val verifier = "offers-test-verifier-0123456789-0123456789-abc"
        // The challenge is the unpadded URL-safe Base64 of the verifier's SHA-256, which is the
        // S256 method that PKCE names.
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        // Redirects are not followed, so the code can be read from the Location header of the
        // authorize response.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val location = http.newCall(Request.Builder().url("${root}account/authorize?response_type=code&code_challenge_method=S256" +
            "&code_challenge=$challenge&state=s&client_id=app&redirect_uri=app://done").build()).execute().use { it.header("Location")!! }
        // Takes the text between code= and the next & (or the end of the string), then exchanges
        // it together with the same verifier and redirect URI.
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", location.substringAfter("code=").substringBefore('&'))
            .add("code_verifier", verifier).add("redirect_uri", "app://done").add("client_id", "app").build()
        val body = http.newCall(Request.Builder().url("${root}account/token").post(form).build()).execute().use { it.body!!.string() }
        // Parses the token response as a generic map and returns its access_token.
        return moshi.adapter(Map::class.java).fromJson(body)!!["access_token"] as String
    }
}
