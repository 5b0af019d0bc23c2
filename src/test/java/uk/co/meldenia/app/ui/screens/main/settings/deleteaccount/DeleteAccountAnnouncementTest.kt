package uk.co.meldenia.app.ui.screens.main.settings.deleteaccount

import analytics.Analytics
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import app.analytics.AnalyticsEventTracker
import app.deleteaccount.DeleteAccountService
import app.deleteaccount.DeleteAccountViewModel
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import backend.SignedInApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.settings.ScreenHarness

/** A class of its own: Compose keeps the Koin scope of the JVM's first screen, which DeleteAccountFragmentTest closes when it ends. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountAnnouncementTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun theOpenedScreenIsAnnounced() {
        val accessibility = app.context.getSystemService(AccessibilityManager::class.java)
        shadowOf(accessibility).setEnabled(true)
        startKoin {
            modules(module {
                single<Analytics> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) }
                viewModel { DeleteAccountViewModel(DeleteAccountService(app.session, app.api), CoroutineScope(SupervisorJob())) }
            })
        }
        val screen = ScreenHarness(DeleteAccountFragment(), R.id.deleteAccountFragment)

        val announcements = shadowOf(accessibility).sentAccessibilityEvents
            .filter { it.eventType == AccessibilityEvent.TYPE_ANNOUNCEMENT }.map { it.text.joinToString() }
        assertEquals(listOf(screen.activity.getString(R.string.delete_account_opened)), announcements)
    }
}
