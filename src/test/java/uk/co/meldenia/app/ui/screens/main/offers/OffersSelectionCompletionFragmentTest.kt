/*
 * Opens OffersSelectionCompletionFragment as the start destination after sign-in, once offer 1001
 * has loaded. Koin serves an OffersCompletionViewModel over a regular offers cache, a wallet flag
 * built from an empty AppConfig, a shared OffersFlagHolder and notification topic dependencies.
 * After the entry animation, the screen must no longer hold back presses, must show its card fully
 * opaque and must report pendingDismiss. Tapping done must set the OffersFlagHolder value to true.
 */
package uk.co.meldenia.app.ui.screens.main.offers

import android.content.Context
import androidx.fragment.app.FragmentActivity
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import app.notifications2.NotificationTopicsDependencies
import app.offers.OffersFlagHolder
import app.offers.OffersManager
import app.offers.RegularOffersCache
import app.offers.WalletOffersFlag
import app.offers.completion.OffersCompletionViewModel
import app.salesforce.AllTopicsProvider
import app.storage.NotificationStorage
import backend.SignedInApp
import keys.AppConfig
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import uk.co.meldenia.app.ui.screens.main.offers.selectedOffer.OffersSelectionCompletionFragment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OffersSelectionCompletionFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun theCompletionScreenAnimatesInOverTheSavedSelectionAndDoneAsksForTheOffersList() {
        app.signIn()
        val offers = OffersManager(app.api, app.caller)
        // Blocks until watchOffer emits a non-null offer 1001, so the screen starts over loaded
        // data; it times out after 10 seconds.
        runBlocking { withTimeout(10_000) { offers.watchOffer("1001").filterNotNull().first() } }
        // Kept in a local so the test can read the flag after done is tapped.
        val flags = OffersFlagHolder()
        val topics = NotificationTopicsDependencies(
            NotificationStorage(app.context.getSharedPreferences("notifications", Context.MODE_PRIVATE)), AllTopicsProvider())
        startKoin { modules(module {
            // An AppConfig built from an empty list gives the wallet flag no configuration
            // entries.
            viewModel { OffersCompletionViewModel(RegularOffersCache(offers), WalletOffersFlag(AppConfig(emptyList())), flags, topics) }
        }) }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = CoopNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_main)
            .apply { setStartDestination(R.id.offersSelectionCompletionFragment) }
        // The first idle completes the navigation to the completion screen.
        ShadowLooper.idleMainLooper()
        val completion = host.childFragmentManager.primaryNavigationFragment as OffersSelectionCompletionFragment

        // Advancing five seconds of looper time runs the entry animation to its end.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // The entry animation has run: the views are in place and back is no longer held.
        assertFalse(completion.onBackPressed(true))
        assertEquals(1f, completion.binding.swipeDownCard.alpha)
        // One of the member's two offer selections is used, so the selection is not complete yet.
        assertTrue(completion.pendingDismiss)

        completion.binding.doneButton.performClick()
        ShadowLooper.idleMainLooper()
        // execute() returns a holder whose value must be true once done has been handled.
        assertTrue(flags.execute().value)
    }
}
