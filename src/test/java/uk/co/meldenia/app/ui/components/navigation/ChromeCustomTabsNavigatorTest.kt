/*
 * Opens the sheet shown when e-commerce services are unavailable, as the start destination of the
 * main graph inside a CoopNavHostFragment. It then fires the sheet's check-another-postcode action
 * and checks the started intent: a custom-tab VIEW intent for the postcode URL, with a session
 * extra and the page title shown. Koin is started with one analytics tracker bound as both
 * Analytics and AnalyticsState. stopKoin after the test clears that global graph so other tests
 * can start their own.
 */
package uk.co.meldenia.app.ui.components.navigation

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.ecomm.unavailable.EcommUnavailableAction
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.storage.SessionManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.ecomm.unavailableServices.EcommServicesUnavailableModalFragment

@RunWith(RobolectricTestRunner::class)
class ChromeCustomTabsNavigatorTest {
    /**
     * Koin keeps one global context, so a second startKoin without this stop would fail the next
     * test.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun checkAnotherPostcodeOpensThePostcodePageInACustomTab() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                // binds registers the one tracker instance under both interfaces, so whichever
                // type the page asks for resolves to the same object.
                single { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(
                    SessionManagerImpl(context.getSharedPreferences("session", Context.MODE_PRIVATE))), emptyList())) } binds
                    arrayOf(Analytics::class, AnalyticsState::class)
            })
        }
        // The theme is set before setup so the views inflated with the activity can resolve their
        // theme attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = CoopNavHostFragment()
        // commitNow attaches the host synchronously, so its navController exists when the graph is
        // set on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The bundle becomes the start destination's arguments, which is how the sheet receives
        // the postcode that later appears in the URL.
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.nav_graph_main)
            .apply { setStartDestination(R.id.ecommServicesUnavailableModalFragment) }, bundleOf("postcode" to "ZE1 0AA"))
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet's "Check another postcode" button.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<EcommServicesUnavailableModalFragment>().single()
        // The action is invoked directly instead of through a view click.
        EcommUnavailableAction(sheet, 3)()

        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The expected URL is formatted from the same string resource with the same postcode, so
        // the check follows any change to that resource.
        assertEquals(Uri.parse(activity.getString(R.string.ecomm_unavailable_url_postcode, "ZE1 0AA")), opened.data)
        assertTrue(opened.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // A default of -1 makes a missing extra fail the comparison.
        assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, opened.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1))
        // The page opens outside the graph: the sheet stays the current destination.
        assertEquals(R.id.ecommServicesUnavailableModalFragment, host.navController.currentDestination?.id)
    }
}
