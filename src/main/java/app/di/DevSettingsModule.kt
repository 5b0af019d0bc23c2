package app.di

import app.devsettings.DevSettingsViewModel
import app.devsettings.notifications.DevSettingNotificationsViewModel
import app.featureflags.DevFeatureToggles
import app.featureflags.FeatureToggles
import app.session.SharedPrefsType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Dev settings (DevSettingsFragment, graph dev_settings): the flags set there are a source of the
 * app's feature toggles, beside the default and remote ones.
 */
val devSettingsModule: Module = module {
    single { DevFeatureToggles(get(named(SharedPrefsType.DEFAULT))) } binds arrayOf(FeatureToggles::class)
    viewModel { DevSettingsViewModel(get(), get(), get()) }
    viewModel { DevSettingNotificationsViewModel(get()) }
}
