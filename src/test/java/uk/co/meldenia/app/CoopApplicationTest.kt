/*
 * Drives the app from launch through SplashActivity under Robolectric. A signed-out start must
 * route to LoginActivity, and a signed-in start must route to MainActivity. MainActivity's
 * NavHostFragment in R.id.body then serves the tab tests. The shared openMain helper signs in,
 * replays the splash screen's started intent into MainActivity, and drains the main looper after
 * each launch so navigation has settled before any assertion. The tab tests drive the
 * BottomNavigationView by setting selectedItemId, idle the looper, then read the NavController's
 * current destination.
 */
package uk.co.meldenia.app

import backend.FullAppTest
import auth.AuthManager
import auth.HttpClient
import backend.SignedInApp
import org.koin.core.context.GlobalContext
import host.ProvidersStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.ui.screens.login.LoginActivity
import uk.co.meldenia.app.ui.screens.main.main.MainActivity
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.HomeFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import uk.co.meldenia.app.ui.screens.splash.SplashActivity

/** The start: CoopApplication starts Koin, and the splash screen sends a member who isn't signed in to onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
class CoopApplicationTest : FullAppTest() {
    @Test
    fun splashOpensOnboardingWhenSignedOut() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs whatever the splash screen posted to the main looper, so its routing has happened
        // before the started intent is read.
        ShadowLooper.idleMainLooper()
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The splash screen must finish itself after handing on, not stay under the next screen.
        assertTrue(splash.isFinishing)
    }

    /** Signs a member in and opens MainActivity as the splash screen hands it on, with [shortcut] in its intent. */
    private fun openMain(shortcut: String? = null): NavHostFragment {
        // The cast holds only while the Koin graph binds an AuthManager under HttpClient, and
        // GlobalContext.get() needs the Koin context already started.
        SignedInApp.signIn(GlobalContext.get().get<HttpClient>() as AuthManager)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The splash screen's own intent is reused, so MainActivity receives exactly the extras
        // that the routing put in.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // With a null shortcut the intent goes on unchanged.
        shortcut?.let { next.putExtra("shortcut", it) }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        // The cast fails the test if R.id.body does not hold a NavHostFragment. Callers drive
        // navigation through this host's navController.
        return main.supportFragmentManager.findFragmentById(R.id.body) as NavHostFragment
    }

    @Test
    fun aSignedInMemberGoesToTheMainShellOnTheHomeTab() {
        // primaryNavigationFragment is the page the host shows now, so this checks the start
        // destination a fresh sign-in lands on.
        assertTrue(openMain().childFragmentManager.primaryNavigationFragment is HomeFragment)
    }

    @Test
    fun aChosenTabShowsAndReselectingItReturnsToItsRoot() {
        val body = openMain()
        val tabs = body.requireActivity().requireViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Setting selectedItemId fires the same selection handling as a tap, and the looper must
        // be idled before the destination changes.
        tabs.selectedItemId = R.id.nav_card
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_card, body.navController.currentDestination!!.id)
        // Goes one level deeper in the card tab's stack, so that selecting the already chosen tab
        // again must pop back to its root.
        body.navController.navigate(R.id.action_wallet_to_membership_card)
        ShadowLooper.idleMainLooper()
        tabs.selectedItemId = R.id.nav_card
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_card, body.navController.currentDestination!!.id)
        // The Healthcare tab holds the tabbed offers.
        tabs.selectedItemId = R.id.nav_healthcare
        ShadowLooper.idleMainLooper()
        assertTrue(body.childFragmentManager.primaryNavigationFragment is OffersFragment)
    }

    @Test
    fun aTabWhoseStackEndsOnSettingsIsChosenWhenItComesBack() {
        val body = openMain()
        val tabs = body.requireActivity().requireViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Settings is pushed onto the home tab's stack. Switching to card and back to home must
        // restore that stack with settings still on top and home still selected.
        body.navController.navigate(R.id.settingsFragment)
        for (tab in listOf(R.id.nav_card, R.id.nav_home)) {
            tabs.selectedItemId = tab
            ShadowLooper.idleMainLooper()
        }
        assertEquals(R.id.settingsFragment, body.navController.currentDestination!!.id)
        assertEquals(R.id.nav_home, tabs.selectedItemId)
        // Choosing the card tab from a restored settings page still lands on the card tab's root.
        tabs.selectedItemId = R.id.nav_card
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_card, body.navController.currentDestination!!.id)
    }

    @Test
    fun theCardShortcutOpensTheCardTab() {
        // The "CARD" shortcut extra must make MainActivity open on the card tab rather than home.
        val body = openMain("CARD")
        assertEquals(R.id.nav_card, body.navController.currentDestination!!.id)
    }
}
