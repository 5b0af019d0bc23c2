/*
 * Declares the settings view model under its SettingsViewModel type. Asking Koin for
 * RemoteConfigSettingsViewModel by its own type does not find this definition.
 */
package app.di

import app.ui.callbacks.RemoteConfigSettingsViewModel
import app.ui.callbacks.SettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The settings screens' view models (SettingsFragment: remote config's extra options and sign-out). */
val settingsModule: Module = module {
    viewModel<SettingsViewModel> { RemoteConfigSettingsViewModel(get(), get(), get()) }
}
