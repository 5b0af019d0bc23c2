/*
 * Wires the cause list and cause filter view models into Koin for a signed-in member: the causes
 * repository and the filter controller are built once, before Koin starts, and the definitions
 * capture them.
 */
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** Signs [app]'s member in and starts Koin with the cause list's and filter's view models on one filter, as causesModule joins them. */
fun startCauseScreens(app: SignedInApp) {
    app.signIn()
    val causes = CausesRepositoryImpl(app.api, app.caller, object : HttpClient {}, ContentState(), app.context.resources, AppConfig(emptyList()))
    // Every CauseFilterViewModel2 and CauseFilterViewModel the factories below create gets this
    // same controller, while the selector, observer and interactor around the shared repository
    // are built anew for each view model.
    val filter = CausesFilterController(causes)
    startKoin {
        modules(module {
            single<Analytics> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) }
            viewModel { CauseFilterViewModel2(filter, CauseSelector(causes), CausesObserver(causes), null) }
            viewModel { CauseFilterViewModel(CausesInteractor(causes), filter, CoroutineScope(Dispatchers.Main)) }
        })
    }
}
