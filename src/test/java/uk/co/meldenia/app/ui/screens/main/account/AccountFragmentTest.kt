/*
 * Checks that AccountFragment shows the member's chosen cause title and the balance to donate,
 * both loaded from the server the SignedInApp rule provides. The test builds the repositories
 * itself. CausesRepositoryImpl fetches a cause's detail and CustomerRepository2 finishes its first
 * customer fetch, both before Koin starts. Koin then gets a CausesViewModel over those same
 * instances. The main graph is hosted with accountFragment as start destination, and the two views
 * are polled for up to 10 s while the looper runs, since their text arrives asynchronously.
 */
package uk.co.meldenia.app.ui.screens.main.account

import analytics.Analytics
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.cause.CausesViewModel
import app.cause2.CausesRepositoryImpl
import app.customer.CustomerPreferences
import app.customer.CustomerRepository2
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.nudge.ContentState
import auth.HttpClient
import backend.SignedInApp
import keys.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import app.repository.Failure
import app.repository.Success
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.views.StateCardView

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    /**
     * As a JUnit rule, SignedInApp is applied around each test. The test reaches the server, API,
     * caller, context and session through it.
     */
    @get:Rule
    val app = SignedInApp()

    @Test
    fun theAccountPageShowsTheChosenCauseAndTheBalanceToDonate() {
        // A starting balance of 1250 pence must render as £12.50, since 1250 / 100 = 12.50.
        app.server.causes.startingBalance = 1250.0 // in pence, as the app reads the membership's balance
        app.signIn()
        val context = app.context
        // The HttpClient is an empty object, so the repository gets only the interface's default
        // members.
        val causes = CausesRepositoryImpl(app.api, app.caller, object : HttpClient {}, ContentState(), context.resources, AppConfig(emptyList()))
        // runBlocking makes the cause detail fetch complete before the page is created.
        runBlocking { causes.fetchCauseDetail(103) }
        val preferences = CustomerPreferences(context.getSharedPreferences("plain", Context.MODE_PRIVATE),
            context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
        // AnalyticsState is likewise an empty object, so the repository uses only its defaults.
        val customers = CustomerRepository2(app.api, app.caller, preferences, object : AnalyticsState {})
        // The app's start brings the first customer fetch (without the balance); the page fetches with it.
        customers.onForeground()
        // first returns on either Success or Failure, so a failed fetch also unblocks. withTimeout
        // throws if neither comes within 10 s.
        runBlocking { withTimeout(10_000) { customers.customerState.first { it.state is Success || it.state is Failure } } }
        startKoin {
            modules(module {
                single<Analytics> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) }
                // The view model's scope runs on Dispatchers.Main, the main looper, so its work
                // only advances when the looper is idled.
                viewModel { CausesViewModel(customers, causes, wallet.CheesecakeFlagChecker(AppConfig(emptyList())), CoroutineScope(Dispatchers.Main)) }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = CoopNavHostFragment()
        // commitNow attaches the host at once, so its navController can be given a graph.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Only the start destination is changed; the rest of nav_graph_main stays as inflated.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_main)
            .apply { setStartDestination(R.id.accountFragment) }
        ShadowLooper.idleMainLooper()

        // The cast fails the test if the start page is not an AccountFragment.
        val page = host.childFragmentManager.primaryNavigationFragment as AccountFragment
        val causeTitle = page.requireView().findViewById<TextView>(R.id.cardTitle)!!
        val balance = page.requireView().findViewById<StateCardView>(R.id.stateCardTwo)!!
        val until = System.currentTimeMillis() + 10_000
        // The loop stops once both views have text or 10 s have passed, and the asserts then show
        // which one is still wrong.
        while ((causeTitle.text.isEmpty() || balance.text.isEmpty()) && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals("Meadow Tree Trust", causeTitle.text.toString())
        assertEquals("£12.50", balance.text.toString())
    }
}
