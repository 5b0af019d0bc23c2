/*
 * Tests the ecomm home's postcode search: one postcode leads to the unavailable-services sheet and
 * its groceries link, another to the available-services sheet, its slots and its delivery link.
 * Each test instance starts its own BackendServer, builds Retrofit, a ServiceCaller and an
 * ApiService against it by hand, and registers analytics, the search view model and a main-thread
 * scope in Koin next to ecommSheetModule. openEcommHome hosts the nav graph on the ecomm home.
 * searchFor sets the postcode on the home's view model, searches and waits for the sheet's
 * destination, and stop tears Koin and the server down.
 */
package uk.co.meldenia.app.ui.screens.main.ecomm

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.idleUntil
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.api.CustomerApi
import app.api.ecomm.CartRepository
import app.api.ecomm.PostcodeServicesApi
import app.crashreport.CrashReporter
import app.di.ecommSheetModule
import app.ecomm.ConfigLoader
import app.ecomm.EcommSearchViewModel
import app.ecomm.unavailable.EcommUnavailableAction
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.links.LinksCache
import app.monitoring.ServiceMonitor
import app.offers.EcommOffersRepositoryImpl
import app.offers.EcommOffersViewModel
import app.repository.ApiService
import app.repository.ServiceCaller
import app.storage.SessionManagerImpl
import auth.AuthResources
import backend.BackendServer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import keys.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.api.moshi.ZonedDateTimeConverter
import uk.co.meldenia.app.engine.models.links.LinkType
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.waitForText
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.unavailableServices.EcommServicesUnavailableModalFragment

@RunWith(RobolectricTestRunner::class)
class EcommHomeFragmentTest {
    /**
     * Started at construction. JUnit builds a new instance for each test, so each test has its own
     * server, shut down in stop.
     */
    private val server = BackendServer()
    private val root = server.start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // Stopping Koin lets the next test call startKoin again, which fails while a Koin context
        // is running.
        stopKoin()
        server.shutdown()
    }

    @Test
    fun aPostcodeNoServiceReachesOpensTheUnavailableSheetAndItsAlternatives() {
        val (activity, host) = openEcommHome()
        host.searchFor("ZE1 0AA", R.id.ecommServicesUnavailableModalFragment)

        // The sheet's groceries alternative opens the groceries site.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<EcommServicesUnavailableModalFragment>().single()
        assertEquals("ZE1 0AA", sheet.viewModel.value.postcode)
        // Runs the sheet's action directly instead of tapping it; nextStartedActivity below
        // returns the started intent and removes it from the queue.
        EcommUnavailableAction(sheet, 1)()
        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(activity.getString(R.string.ecomm_unavailable_url_groceries)), opened.data)
    }

    @Test
    fun aPostcodeWithServicesOpensTheAvailableSheetWithItsSlotsAndItsDeliveryOpensTheShop() {
        val (activity, host) = openEcommHome()
        host.searchFor("M1 1AE", R.id.ecommServicesAvailableModal)

        // The stand-in serves M1 by delivery (from £4.00) and collection (free), both from 10am tomorrow.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<EcommServicesAvailableModalFragment>().single()
        val shown = sheet.waitForText("Home delivery")
        // containsAll ignores order and extra texts, so the sheet may show more than these.
        assertTrue(shown.containsAll(listOf("From £4", "Click and collect", "Free", "Next slot tomorrow, 10:00am")))
        assertFalse("Locker collection" in shown)
        sheet.click("Home delivery")
        // Peeks without consuming, so nextStartedActivity on the next line still finds the intent.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The groceries URL resource is formatted with the searched postcode.
        assertEquals(Uri.parse(activity.getString(R.string.ecomm_url_groceries, "M1 1AE")), shadowOf(activity).nextStartedActivity.data)
    }

    /** Searches the ecomm home for a postcode and waits for the sheet that answers it. */
    private fun CoopNavHostFragment.searchFor(postcode: String, sheet: Int) {
        val home = childFragmentManager.primaryNavigationFragment as EcommHomeFragment
        // search() runs on the postcode set just before it, and the wait then ends only once the
        // current destination is the given sheet.
        home.viewModel.postcode = postcode
        home.viewModel.search()
        idleUntil { navController.currentDestination?.id == sheet }
    }

    private fun openEcommHome(): Pair<AppCompatActivity, CoopNavHostFragment> {
        // One Retrofit on the server's root, with Moshi able to read ZonedDateTime, serves every
        // API in this test.
        val retrofit = Retrofit.Builder().baseUrl(root)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(ZonedDateTimeConverter()).build())).build()
        val caller = ServiceCaller(LinksCache(), CoroutineScope(Dispatchers.IO), ServiceMonitor(),
            CrashReporter(FirebaseCrashlytics.getInstance(), AuthResources(context)))
        // Every LinkType gets that same Retrofit, so all links resolve against the one server.
        val api = object : ApiService {
            override fun createApi(type: LinkType) = retrofit
            override fun buildLinkClient(type: LinkType) = retrofit
            override fun customerApi(): CustomerApi = retrofit.create(CustomerApi::class.java)
        }
        startKoin {
            modules(module {
                // Bound as both Analytics and AnalyticsState, so either type resolves to this one
                // tracker.
                single { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(
                    SessionManagerImpl(context.getSharedPreferences("session", Context.MODE_PRIVATE))), emptyList())) } binds
                    arrayOf(Analytics::class, AnalyticsState::class)
                viewModel {
                    // The cart repository reports no saved postcode, and the final get() resolves
                    // the last argument from this Koin context by its type.
                    EcommSearchViewModel(object : CartRepository { override fun loadPostcode(): String? = null },
                        ConfigLoader(retrofit.create(PostcodeServicesApi::class.java), caller, "test-subscription-key"),
                        EcommOffersViewModel(EcommOffersRepositoryImpl(api, caller, context.getSharedPreferences("ecomm", Context.MODE_PRIVATE))),
                        AppConfig(emptyList()), get())
                }
                single<CoroutineScope> { CoroutineScope(Dispatchers.Main) }
            }, ecommSheetModule)
        }
        // The theme is set before setup() so it applies when the activity creates its views.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = CoopNavHostFragment()
        // commitNow attaches the host synchronously, so its navController exists for the graph
        // assignment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_main).apply { setStartDestination(R.id.ecommHomeFragment) }
        // Running the main looper's queue lets the start destination's fragment come up before
        // searchFor reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to host
    }
}
