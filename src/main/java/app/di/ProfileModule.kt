package app.di

import app.causes.ModuleSetup
import client.mobile.app.core.ui.screens.splash.SplashViewModel
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The screens' view models. */
val profileModule: Module = module {
    ModuleSetup(12).invoke(this)
    viewModel { SplashViewModel(get()) }
}
