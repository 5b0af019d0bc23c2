/*
 * Shows AboutFragment in a ScreenHarness and checks the version line, and that the privacy policy
 * link starts a view intent for the policy URL string. It also checks that delete account
 * navigates to its destination, and the order of the analytics events sent. Koin holds only an
 * Analytics tracker that appends to events. stop clears Koin after each test so the next one can
 * start its own.
 */
package uk.co.meldenia.app.ui.screens.main.settings

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import app.analytics.AnalyticsEventTracker
import app.events.AnalyticsTracker
import app.events.ButtonEvents
import app.events.EventTracker
import app.events.GlobalParametersProvider
import app.events.MenuEvents
import app.events.ProfileEvents
import app.storage.SessionManagerImpl
import com.bumptech.glide.c_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.meldenia.app.R

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {
    private val events = mutableListOf<c_2>()

    @After
    fun stop() = stopKoin()

    @Test
    fun aboutShowsItsVersionOpensItsLinksAndLeadsToAccountDeletion() {
        startKoin {
            modules(module {
                single<Analytics> {
                    // The session comes from a plain SharedPreferences file, so no sign-in or test
                    // server is involved.
                    val session = SessionManagerImpl(RuntimeEnvironment.getApplication().getSharedPreferences("session", 0))
                    AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(session), listOf(EventTracker { event, _ -> events += event })))
                }
            })
        }
        val screen = ScreenHarness(AboutFragment(), R.id.aboutFragment)
        // Compared as the fully formatted string, so a change to the resource pattern or to the
        // values the screen formats into it breaks the match.
        assertTrue(screen.texts().contains(screen.activity.getString(R.string.about_version, "1.53.0", 9100)))

        screen.click(screen.activity.getString(R.string.about_privacy_policy))
        // nextStartedActivity takes the oldest intent started from the activity; it is null if the
        // click started none.
        val opened = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(screen.activity.getString(R.string.settings_privacy_policy)), opened.data)

        screen.click(screen.activity.getString(R.string.about_delete_account))
        // RecordingNavigator only records the destination, so no DeleteAccountFragment is built
        // here.
        assertEquals(R.id.deleteAccountFragment, screen.navController.currentDestination?.id)
        // Exactly these three events in this order: the screen view on opening, then one per
        // click.
        assertEquals(listOf(ProfileEvents.ABOUT_SCREEN_VIEWED, MenuEvents.PRIVACY_POLICY_CLICKED, ButtonEvents.ABOUT_DELETE_ACCOUNT_CLICKED), events)
    }
}
