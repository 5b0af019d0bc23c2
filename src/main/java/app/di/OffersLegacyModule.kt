/*
 * Declares the fragment-based offers view models and the selected offers use case. The two
 * OffersViewModel classes share a simple name, so both are written with their packages.
 */
package app.di

import app.domain.SelectedOffersUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import ralnorel.RalnoRelViewModel
import uk.co.meldenia.app.engine.models.PromoOffer

/**
 * The offers screens on fragments: the promo offer sheet, and the legacy tabbed offers (OffersFragment) with
 * the view model of its CARD page (the offers on the member's card) over the offers repository and the ecomm
 * offer codes.
 */
val offersLegacyModule: Module = module {
    // No scope is given, so the view model's own scope runs its work.
    viewModel { (offers: List<PromoOffer>) -> RalnoRelViewModel(offers, get(), get(), get(), null) }
    // A factory, so each request builds a new use case and a new Source around the resolved
    // dependency.
    factory { SelectedOffersUseCase(SelectedOffersUseCase.Source(get())) }
    viewModel { app.offers3.OffersViewModel(get(), get()) }
    viewModel { offersroot.OffersViewModel(get()) }
}
