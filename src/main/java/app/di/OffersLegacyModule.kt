package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import ralnorel.RalnoRelViewModel
import uk.co.meldenia.app.engine.models.PromoOffer

/**
 * The offers screens on fragments: the promo offer sheet.
 */
val offersLegacyModule: Module = module {
    // No scope is given, so the view model's own scope runs its work.
    viewModel { (offers: List<PromoOffer>) -> RalnoRelViewModel(offers, get(), get(), get(), null) }
}
