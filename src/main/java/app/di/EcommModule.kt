/*
 * Declares the postcode availability loader and the ecomm search view model. The loader's API
 * comes from ApiService, which networkModule binds to ApiServiceFactory, so that module must be
 * loaded for this single to resolve.
 */
package app.di

import app.api.ecomm.PostcodeServicesApi
import app.ecomm.ConfigLoader
import app.ecomm.EcommSearchViewModel
import app.repository.ApiService
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Ecomm: the postcode availability use case on the BFF (the shop host of LinkType.EcommNativeAvailability,
 * with the subscription key setting), the ecomm home's search view model, as
 * app.di2.ServiceDefinitions and ModuleDefinitions build them (those bodies are out of the build).
 */
val ecommModule: Module = module {
    single {
        // The subscription key is read from string resources once, when the single is first made.
        ConfigLoader(get<ApiService>().createApi(LinkType.EcommNativeAvailability).create(PostcodeServicesApi::class.java), get(),
            androidContext().getString(R.string.bff_subscription_key))
    }
    viewModel { EcommSearchViewModel(get(), get(), get(), get(), get()) }
}
