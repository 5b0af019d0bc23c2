/*
 * Builds the settings screen in a ScreenHarness with the test's own Koin graph. The graph holds
 * analytics that collect every tracked event into a list, and a RemoteConfigSettingsViewModel fed
 * from FirebaseRemoteConfig defaults. The test checks the fixed items and the remote options, then
 * clicks About, a remote option, and sign-out with its dialog confirmation. After waiting for the
 * sign-out jobs, it checks the cleared token, the started SplashActivity, the finishing activity
 * and the exact order of analytics events.
 */
package uk.co.meldenia.app.ui.screens.main.settings.settings

import analytics.Analytics
import app.analytics.AnalyticsEventTracker
import app.events.AdditionalAccountOptionClicked
import app.events.AnalyticsTracker
import app.events.BannerEvents
import app.events.EventTracker
import app.events.GlobalParametersProvider
import app.events.ProfileEvents
import app.moshi.MoshiFactory
import app.ui.callbacks.RemoteConfigSettingsViewModel
import app.ui.callbacks.SettingsViewModel
import backend.SignedInApp
import com.bumptech.glide.c_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.settings.ScreenHarness
import uk.co.meldenia.app.ui.screens.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @get:Rule
    val app = SignedInApp()
    /**
     * Holds every event from the EventTracker below, in arrival order. The list is compared whole
     * at the end, so an extra or reordered event fails the test.
     */
    private val events = mutableListOf<c_2>()

    @Test
    fun settingsListsItsItemsAndTheRemoteOptionsOpensAboutAndSignsOut() {
        app.signIn()
        val remoteConfig = FirebaseRemoteConfig(app.context)
        // The JSON holds two options: one with a name and url, and one with a name only, which the
        // screen must leave out.
        remoteConfig.setDefaultsAsync(mapOf(RemoteConfigSettingsViewModel.ADDITIONAL_ACCOUNT_OPTIONS to
            """[{"name":"Find a store","url":"https://www.meldenia.example/stores"},{"name":"No link"}]"""))
        // startKoin throws if a Koin context is already running, so nothing earlier in this test
        // may start one.
        startKoin {
            modules(module {
                single<Analytics> {
                    AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), listOf(EventTracker { event, _ -> events += event })))
                }
                // Signing out is delegated to app.signOut from the rule.
                viewModel<SettingsViewModel> { RemoteConfigSettingsViewModel(remoteConfig, MoshiFactory(), app.signOut) }
            })
        }
        val screen = ScreenHarness(SettingsFragment(), R.id.settingsFragment)
        val texts = screen.texts()
        listOf(R.string.settings_help_offers, R.string.settings_about, R.string.settings_notification_preferences, R.string.settings_sign_out)
            .forEach { assertTrue(texts.contains(screen.activity.getString(it))) }
        assertTrue(texts.contains("Find a store"))
        assertTrue(!texts.contains("No link"))

        screen.click(screen.activity.getString(R.string.settings_about))
        assertEquals(R.id.aboutFragment, screen.navController.currentDestination?.id)

        screen.click("Find a store")
        screen.click(screen.activity.getString(R.string.settings_sign_out))
        // The confirm button is in the dialog's window, not the fragment's, so the search starts
        // at the latest dialog's decor view.
        screen.click(screen.activity.getString(R.string.settings_sign_out_confirm), ShadowDialog.getLatestDialog().window!!.decorView)
        // Waits for every child job of app.calls, so the asynchronous work has ended before the
        // token and the started activities are checked.
        runBlocking { app.calls.children.toList().joinAll() }

        assertNull(app.session.accessToken)
        // generateSequence stops at the first null, so this drains every intent started so far;
        // the check only asks that one of them is SplashActivity.
        val started = generateSequence { shadowOf(screen.activity).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == SplashActivity::class.java.name })
        assertTrue(screen.activity.isFinishing)
        // The first event is logged when the screen is shown, before any click, and the option's
        // event carries its name.
        assertEquals(listOf(BannerEvents.MEMBERSHIP_SETTINGS_VIEWED, ProfileEvents.ABOUT_CLICKED, AdditionalAccountOptionClicked("Find a store"),
            BannerEvents.SIGN_OUT_CLICKED, BannerEvents.SIGN_OUT_CONFIRMATION_YES_CLICKED), events)
    }
}
