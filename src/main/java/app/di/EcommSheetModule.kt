/*
 * Declares the services available sheet's view model. Its first argument comes from the caller's
 * parameters, and IntentHelper is passed as the object itself rather than resolved through Koin.
 */
package app.di

import app.animation.IntentHelper
import ecomm.ServicesAvailableModalViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Ecomm sheets: the services available sheet's view model, built with the availability that the sheet's
 * navigation arguments carry (as app.di2.DefinitionFactory's definition 19 builds it; that body is out of
 * the build), the app's date formatter, analytics and the app's coroutine scope.
 */
val ecommSheetModule: Module = module {
    viewModel { params -> ServicesAvailableModalViewModel(params.get(), IntentHelper, get(), get()) }
}
