package uk.co.meldenia.app.ui.screens.main.account.causes

import analytics.Analytics
import app.analytics.AnalyticsEventTracker
import app.cause2.CauseSelector
import app.cause2.CausesFilterController
import app.cause2.CausesInteractor
import app.cause2.CausesObserver
import app.cause2.CausesRepositoryImpl
import app.causes.CauseFilterViewModel
import app.causes.CauseFilterViewModel2
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.nudge.ContentState
import auth.HttpClient
import backend.SignedInApp
import keys.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.openComposePage
import uk.co.meldenia.app.ui.screens.main.account.page
import uk.co.meldenia.app.ui.screens.main.account.waitForText

@RunWith(RobolectricTestRunner::class)
class CauseFilterTest {
    private val app = SignedInApp()

    @Before
    fun setUp() {
        app.signIn()
        val causes = CausesRepositoryImpl(app.api, app.caller, object : HttpClient {}, ContentState(), app.context.resources, AppConfig(emptyList()))
        val filter = CausesFilterController(causes)
        startKoin {
            modules(module {
                single<Analytics> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) }
                viewModel { CauseFilterViewModel2(filter, CauseSelector(causes), CausesObserver(causes), null) }
                viewModel { CauseFilterViewModel(CausesInteractor(causes), filter, CoroutineScope(Dispatchers.Main)) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        app.server.shutdown()
    }

    @Test
    fun theFilterShowsTheCausesOfTheChosenCategory() {
        val page = openComposePage(R.id.causeListFragment).page
        page.waitForText("Riverside Food Bank")
        page.click("Filter")
        page.waitForText("Environment")
        page.click("Environment")
        page.waitForText("Environment (chosen)")
        page.click("See these causes")
        page.waitForText("Filter applied: Environment")
        val shown = page.waitForText("Meadow Tree Trust")
        assertFalse(shown.toString(), "Riverside Food Bank" in shown)
    }
}
