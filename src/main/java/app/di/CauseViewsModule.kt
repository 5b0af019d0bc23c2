/*
 * Declares the landing and form view models of the donate screens, each built with one dependency
 * that Koin resolves by the constructor's parameter type.
 */
package app.di

import donatelanding.DonateLandingViewModelImpl
import donateform.DonateFormViewModelImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The view-based donate screens (nav_graph_main's rias_fragment_donate_destination): the landing's and the form's view models; the confirmation's DonateViewModel is causesModule's. */
val causeViewsModule: Module = module {
    viewModel { DonateLandingViewModelImpl(get()) }
    viewModel { DonateFormViewModelImpl(get()) }
}
