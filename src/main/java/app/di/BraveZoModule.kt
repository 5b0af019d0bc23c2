/*
 * Declares the content page view model, which takes its first argument from the parameters the
 * caller passes.
 */
package app.di

import app.bravezo.BraveZoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The configurable content page (BraveZoFragment): its view model, made with the page's content URL
 * (the fragment's navigation argument) and the content repository.
 */
val braveZoModule = module {
    viewModel { params -> BraveZoViewModel(params.get(), get(), null) }
}
