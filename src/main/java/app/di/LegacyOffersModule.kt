package app.di

import app.domain.SelectedOffersUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The legacy tabbed offers (OffersFragment): its view model, and the view model of its CARD page
 * (the offers on the member's card) over the offers repository and the ecomm offer codes.
 */
val legacyOffersModule: Module = module {
    factory { SelectedOffersUseCase(SelectedOffersUseCase.Source(get())) }
    viewModel { app.offers3.OffersViewModel(get(), get()) }
    viewModel { offersroot.OffersViewModel(get()) }
}
