/*
 * Declares the cause singletons and the view models of the cause and donate screens. The two
 * singles live for the whole Koin app, so every view model built from them shares their state.
 */
package app.di

import app.cause2.CausesFilterController
import app.cause2.CausesInteractor
import app.causes.CauseFilterViewModel
import app.causes.CauseFilterViewModel2
import donate.AmountViewModel
import donation.DonateViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The cause list and its filter, and the donate flow: the filter controller is one for the app, so
 * the filter the sheet applies is the one the list shows.
 */
val causesModule: Module = module {
    single { CausesFilterController(get()) }
    single { CausesInteractor(get()) }
    viewModel { CauseFilterViewModel2(get(), get(), get(), null) }
    viewModel { CauseFilterViewModel(get(), get(), get()) }
    viewModel { DonateViewModel(get(), get()) }
    // Takes the resources from the Koin Android context, not from a screen.
    viewModel { AmountViewModel(get(), androidContext().resources) }
}
