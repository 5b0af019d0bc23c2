/*
 * Opens `DeleteAccountFragment` with accessibility turned on, a Koin module whose analytics
 * records every event, and a view model on a dedicated single thread. The test checks the
 * announcement made on opening. It taps the header, then confirms in the dialog, and expects the
 * confirmation screen. It also expects one deletion request for member 100000001 at the back end
 * and three events in order.
 */
package uk.co.meldenia.app.ui.screens.main.settings.deleteaccount

import analytics.Analytics
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import app.analytics.AnalyticsEventTracker
import app.deleteaccount.DeleteAccountService
import app.deleteaccount.DeleteAccountViewModel
import app.events.AnalyticsTracker
import app.events.ButtonEvents
import app.events.EventTracker
import app.events.GlobalParametersProvider
import app.events.TabEvents
import backend.AccountRoutes
import backend.SignedInApp
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DeleteAccountFragmentTest {
    @get:Rule
    val app = SignedInApp()
    /**
     * The EventTracker registered in the test's Koin module appends each event here.
     */
    private val events = mutableListOf<c_2>()
    /** The view model's own thread (the shared IO pool may be held by work that earlier tests left running). */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    @After
    fun stop() = dispatcher.close()

    @Test
    fun deletingTheAccountAsksTheBackEndAndOpensTheConfirmation() {
        app.signIn()
        val accessibility = app.context.getSystemService(AccessibilityManager::class.java)
        // Announcements are sent only while accessibility is enabled. The shadow then records
        // them.
        shadowOf(accessibility).setEnabled(true)
        startKoin {
            modules(module {
                // The only tracker given to `AnalyticsTracker` is the recording lambda.
                single<Analytics> {
                    AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), listOf(EventTracker { event, _ -> events += event })))
                }
                // With a SupervisorJob, a failing child does not cancel the view model's other
                // work on this scope.
                viewModel { DeleteAccountViewModel(DeleteAccountService(app.session, app.api), CoroutineScope(SupervisorJob() + dispatcher)) }
            })
        }
        val screen = ScreenHarness(DeleteAccountFragment(), R.id.deleteAccountFragment)
        // Only announcement events are kept, and each one's text parts are joined into one string.
        val announcements = shadowOf(accessibility).sentAccessibilityEvents
            .filter { it.eventType == AccessibilityEvent.TYPE_ANNOUNCEMENT }.map { it.text.joinToString() }
        // Exactly one announcement is expected when the screen opens.
        assertEquals(listOf(screen.activity.getString(R.string.delete_account_opened)), announcements)

        screen.click(screen.activity.getString(R.string.msg_delet_account_header))
        screen.waitFor { ShadowDialog.getLatestDialog() != null }
        // The confirm button is looked up in the dialog's own decor view, because the dialog is a
        // separate window from the activity.
        screen.click(screen.activity.getString(R.string.delete_account_button_confirm), ShadowDialog.getLatestDialog().window!!.decorView)
        // Waits for navigation away from the delete screen, which happens after the back-end call
        // returns.
        screen.waitFor { screen.navController.currentDestination?.id != R.id.deleteAccountFragment }

        assertEquals(R.id.deleteAccountSuccessFragment, screen.navController.currentDestination?.id)
        assertEquals(listOf("100000001"), app.server.routes.filterIsInstance<AccountRoutes>().single().deletionRequests)
        // The events must come in this order: screen viewed, delete clicked, confirmation yes
        // clicked.
        assertEquals(listOf(ButtonEvents.DELETE_ACCOUNT_INFO_SCREEN_VIEWED, TabEvents.DELETE_ACCOUNT_INFO_DELETE_CLICKED,
            TabEvents.DELETE_ACCOUNT_INFO_CONFIRMATION_YES_CLICKED), events)
    }
}
