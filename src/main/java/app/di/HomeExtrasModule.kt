/*
 * Declares the game page view model, whose URL and method are taken from the caller's parameters
 * by type. Both holders are made new, around resolved dependencies, for each view model.
 */
package app.di

import app.games.GamesTokenHolder
import app.games2.GameContentModel
import app.offers.OffersRepositoryHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod

/**
 * The Discover home's extra screens: the game page's view model, made with the page's URL and method
 * (GamesWebViewFragment's navigation arguments, by GamesWebViewLambda 0).
 */
val homeExtrasModule = module {
    viewModel { params ->
        GameContentModel(params.get<String>(), params.get<GamePageHandleMethod>(), OffersRepositoryHolder(get()), GamesTokenHolder(get()), null)
    }
}
