/*
 * Checks how the ecomm search view model turns a postcode search into a screen event or an error
 * state. A local backend server answers both the postcode services and the offers calls through a
 * single Retrofit instance. Each search builds a fresh view model and collects its events on the
 * view model's scope. Robolectric runs main-looper work only when the looper is idled, so the test
 * idles it by hand in a polling loop until an event or error appears.
 */
package app.ecomm

import android.content.Context
import android.os.Looper
import app.analytics.AnalyticsState
import app.api.CustomerApi
import app.api.ecomm.CartRepository
import app.api.ecomm.PostcodeServicesApi
import app.crashreport.CrashReporter
import app.links.LinksCache
import app.monitoring.ServiceMonitor
import app.offers.EcommOffersRepositoryImpl
import app.offers.EcommOffersViewModel
import app.repository.ApiService
import app.repository.ServiceCaller
import auth.AuthResources
import backend.BackendServer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import keys.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.engine.api.moshi.ZonedDateTimeConverter
import uk.co.meldenia.app.engine.models.links.LinkType

@RunWith(RobolectricTestRunner::class)
class EcommSearchViewModelTest {
    private val server = BackendServer()
    private val root = server.start()
    private val context = RuntimeEnvironment.getApplication()
    private val caller = ServiceCaller(LinksCache(), CoroutineScope(Dispatchers.IO), ServiceMonitor(),
        CrashReporter(FirebaseCrashlytics.getInstance(), AuthResources(context)))
    private val retrofit = Retrofit.Builder().baseUrl(root)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(ZonedDateTimeConverter()).build())).build()
    /**
     * Every link type maps to the same Retrofit on the server root, so no link resolution takes
     * place in these tests.
     */
    private val api = object : ApiService {
        override fun createApi(type: LinkType) = retrofit
        override fun buildLinkClient(type: LinkType) = retrofit
        override fun customerApi(): CustomerApi = retrofit.create(CustomerApi::class.java)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aPostcodeSearchGoesWhereTheEligibilityOfItsAnswerSends() {
        val available = search("M1 1AE")
        assertTrue(available is GoToNativeOnboarding)
        available as GoToNativeOnboarding
        // Eligibility is computed again from the event's raw service availability, so the event
        // must agree with what ConfigLoader decides.
        assertTrue(ConfigLoader.eligibility(available.serviceAvailability).isAvailable)
        assertEquals("M1 1AE", available.postcode)
        // Compared by equality with a newly built event carrying the same postcode.
        assertEquals(GoToServicesUnavailable("ZE1 0AA"), search("ZE1 0AA"))

        // A malformed postcode is refused (400) and shows as an invalid postcode.
        val viewModel = viewModel()
        viewModel.postcode = "12345"
        viewModel.search()
        // An empty error list counts as no outcome yet, so the loop keeps idling until the refusal
        // reaches the state.
        val state = idleUntil { viewModel.uiState.value.errorState.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(PostcodeIssue.INVALID_POSTCODE), state)
    }

    /**
     * The cart repository has no saved postcode, and the ConfigLoader talks to the same server as
     * the offers repository.
     */
    private fun viewModel() = EcommSearchViewModel(
        object : CartRepository { override fun loadPostcode(): String? = null },
        ConfigLoader(retrofit.create(PostcodeServicesApi::class.java), caller, "test-subscription-key"),
        EcommOffersViewModel(EcommOffersRepositoryImpl(api, caller, context.getSharedPreferences("ecomm", Context.MODE_PRIVATE))),
        AppConfig(emptyList()),
        object : AnalyticsState {},
    )

    /** Searches the postcode as the search button does and returns the event the screen gets. */
    private fun search(postcode: String): SearchEvent {
        val viewModel = viewModel()
        val events = mutableListOf<SearchEvent>()
        // The collector is launched, and the looper idled, before the search starts, so any event
        // the search emits already has a collector waiting.
        viewModel.getScope().launch { viewModel.postcodeEvents.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.postcode = postcode
        viewModel.search()
        return idleUntil { events.firstOrNull() }
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper before each try so that
     * queued main-thread work runs. It returns the first non-null value and throws an
     * AssertionError if nothing arrives in time.
     */
    private fun <T> idleUntil(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no outcome in time")
    }
}
