package app.offer.whatsincluded

import app.offers.OffersManager
import app.repository.Success as Loaded
import backend.SignedInApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.engine.models.Offers

@RunWith(RobolectricTestRunner::class)
class OfferViewModelTest {
    private val app = SignedInApp()

    @After
    fun stop() = app.server.shutdown()

    @Test
    fun whatsIncludedLoadsTheOffersIncludedAndExcludedItems() {
        app.signIn()
        val offers = OffersManager(app.api, app.caller)
        offers.refresh()
        val bread = runBlocking { withTimeout(10_000) { offers.offersState.first { it is Loaded } } }
            .let { ((it as Loaded).responseData as Offers).offers.first { it.id == "1001" } }

        val viewModel = OfferViewModel(bread, offers)
        // The screen's collection starts the state (it is shared lazily).
        val screen = CoroutineScope(Dispatchers.Main).launch { viewModel.uiStateFlow.collect {} }
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.uiStateFlow.value !is Success && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        screen.cancel()
        val state = viewModel.uiStateFlow.value as Success
        assertEquals(listOf("Half price bread"), state.data.included)
        assertEquals(listOf("Alcohol"), state.data.excluded)
    }
}
