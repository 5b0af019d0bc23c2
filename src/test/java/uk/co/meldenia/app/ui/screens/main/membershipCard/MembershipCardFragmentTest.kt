/*
 * Checks the membership card screen end to end under Robolectric. It stores a card number in
 * customer preferences and wires Koin with a MembershipCardViewModel built over those preferences
 * and a repository whose API is offline. It then opens the card screen as the start destination of
 * nav_graph_main. Tapping the brightness icon must open MembershipCardOverlayFragment with the
 * same number, a QR drawable and full window brightness. Back must return to the card destination
 * and clear the brightness override.
 */
package uk.co.meldenia.app.ui.screens.main.membershipCard

import analytics.Analytics
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.crashreport.CrashReporter
import app.customer.CustomerPreferences
import app.customer.CustomerRepository2
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.links.LinksCache
import app.monitoring.ServiceMonitor
import app.repository.ApiService
import app.repository.ServiceCaller
import app.storage.SessionManagerImpl
import auth.AuthResources
import barcode.BarcodeGenerator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import membership.MembershipCardRepository
import membership.MembershipCardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R

@RunWith(RobolectricTestRunner::class)
class MembershipCardFragmentTest {

    /**
     * startKoin fails while a global Koin context is still running, so each test's context is
     * stopped after it.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theCardOpensFullScreenAtFullBrightnessAndBackRestoresIt() {
        val context = RuntimeEnvironment.getApplication()
        // Preferences start empty in the Robolectric application, so the card number set next is
        // what the screen is expected to show.
        val preferences = CustomerPreferences(context.getSharedPreferences("plain", Context.MODE_PRIVATE),
            context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
        preferences.cardNumber = "633174000100000001"
        // Every ApiService method throws through error(), so any request the repository attempts
        // fails, and the card is still expected to show the number from preferences.
        val offline = object : ApiService {
            override fun createApi(type: uk.co.meldenia.app.engine.models.links.LinkType) = error("offline")
            override fun buildLinkClient(type: uk.co.meldenia.app.engine.models.links.LinkType) = error("offline")
            override fun customerApi() = error("offline")
        }
        val caller = ServiceCaller(LinksCache(), CoroutineScope(Dispatchers.IO), ServiceMonitor(),
            CrashReporter(FirebaseCrashlytics.getInstance(), AuthResources(context)))
        // The anonymous AnalyticsState overrides nothing, which compiles only because every member
        // of that interface has a default.
        val customers = CustomerRepository2(offline, caller, preferences, object : AnalyticsState {})
        // The view model is built over the same preferences and repository created above, so the
        // screen reads the card number stored earlier.
        startKoin {
            modules(module {
                single<Analytics> {
                    val session = SessionManagerImpl(context.getSharedPreferences("session", Context.MODE_PRIVATE))
                    // No EventTracker is registered, so this test observes no analytics events.
                    AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(session), emptyList()))
                }
                viewModel { MembershipCardViewModel(BarcodeGenerator(), MembershipCardRepository(preferences, customers)) }
            })
        }
        // setup() takes the activity through create, start and resume, so fragments can be
        // committed to it at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = CoopNavHostFragment()
        // commitNow attaches the nav host synchronously, so its navController is ready on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val navController = host.navController
        // Overriding the start destination opens the card screen directly instead of the graph's
        // usual first screen.
        navController.graph = navController.navInflater.inflate(R.xml.nav_graph_main)
            .apply { setStartDestination(R.id.membershipCardFragment) }
        // Runs the queued main-looper work so navigation completes and the card fragment has a
        // view.
        ShadowLooper.idleMainLooper()

        // The primary navigation fragment is the current destination's fragment, and the cast
        // fails if navigation landed anywhere else.
        val card = host.childFragmentManager.primaryNavigationFragment as MembershipCardFragment
        val cardView = card.requireView()
        // A second idle lets the view model's result reach the card number view before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals("633174000100000001", cardView.findViewById<TextView>(R.id.cardNumber)!!.text.toString())

        cardView.findViewById<android.view.View>(R.id.brightnessIcon)!!.performClick()
        ShadowLooper.idleMainLooper()
        val overlay = host.childFragmentManager.primaryNavigationFragment as MembershipCardOverlayFragment
        assertEquals("633174000100000001", overlay.getBinding().cardFullscreen.qrCodeCard.cardNumber.text.toString())
        // A screenBrightness of 1.0f on the window attributes is full brightness.
        assertEquals(1.0f, activity.window.attributes.screenBrightness)
        // One more looper pass lets queued work finish before the QR drawable is checked.
        ShadowLooper.idleMainLooper()
        assertNotNull(overlay.getBinding().cardFullscreen.qrCodeCard.qrCodeImage.drawable)

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.membershipCardFragment, navController.currentDestination!!.id)
        // -1.0f is WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, so the window follows the
        // system brightness again.
        assertEquals(-1.0f, activity.window.attributes.screenBrightness)
    }
}
