/*
 * Declares the offers host's view model over singletons that every screen shares.
 * EcommOffersViewModel and RegularOffersViewModel are singles, not view model definitions, so one
 * instance and its state outlive any screen.
 */
package app.di

import app.offer.whatsincluded.OfferViewModel
import app.offers.EcommOffersViewModel
import app.offers.RegularOffersViewModel
import app.offers.RemainingSelectionsCounter
import app.offers2.GetPromoOfferStateUseCase
import app.offers2.OffersNotifications
import app.offers2.OffersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import uk.co.meldenia.app.engine.models.Offer

/**
 * The offers host: its view model and use cases, the offer selection and what's included.
 */
val offersModule: Module = module {
    single { RemainingSelectionsCounter(get()) }
    single { EcommOffersViewModel(get()) }
    // Takes the TopicsProvider named ALL_TOPICS, which serviceModule declares as
    // AllTopicsProvider.
    single { OffersNotifications(get(), get(named(NotificationTopics.ALL_TOPICS))) }
    single { GetPromoOfferStateUseCase(get()) }
    single { RegularOffersViewModel(get(), get()) }
    viewModel { OffersViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The offer is destructured from the caller's parameters, so every request must pass one.
    viewModel { (offer: Offer) -> OfferViewModel(offer, get()) }
}
