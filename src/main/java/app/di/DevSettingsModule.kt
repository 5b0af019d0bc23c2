/*
 * Declares the dev settings view models and the dev toggle source, and builds the AppConfig that
 * resolves feature flags. The dev toggles read from the definition named SharedPrefsType.DEFAULT.
 * The notification prompt, app usage and feature flag store definitions use that same qualifier.
 */
package app.di

import app.devsettings.DevSettingsViewModel
import app.devsettings.notifications.DevSettingNotificationsViewModel
import app.featureflags.DevFeatureToggles
import app.featureflags.FeatureToggles
import app.session.SharedPrefsType
import keys.AppConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Dev settings (DevSettingsFragment, graph dev_settings). The flags set there are the first source of
 * the app's feature toggles (AppConfig: the first source that sets a flag decides it), before the
 * other FeatureToggles (default and remote), whose order Koin's getAll does not fix: this AppConfig
 * takes the place of cacheModule's.
 */
val devSettingsModule: Module = module {
    single { DevFeatureToggles(get(named(SharedPrefsType.DEFAULT))) }
    // listOf puts the dev toggles first, so an override set in dev settings is checked ahead of
    // every FeatureToggles that getAll returns.
    single { AppConfig(listOf(get<DevFeatureToggles>()) + getAll<FeatureToggles>()) }
    viewModel { DevSettingsViewModel(get(), get(), get()) }
    viewModel { DevSettingNotificationsViewModel(get()) }
}
