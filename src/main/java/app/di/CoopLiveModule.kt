/*
 * Declares CoopLiveViewModel. Its only argument comes from the parameters the caller passes, so a
 * request made without a parameter cannot build it.
 */
package app.di

import app.alteza.CoopLiveViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Co-op Live hub (CoopLiveHomeFragment's liveGraph): the Ticketmaster web screen's view model, built
 * from the event's address, as app.di2.DefinitionFactory kind 18 names it. The hub's home reads the
 * content pages through ContentLinkRepository, ApiService and ServiceCaller (sessionModule, networkModule).
 */
val coopLiveModule: Module = module {
    viewModel { params -> CoopLiveViewModel(params.get()) }
}
