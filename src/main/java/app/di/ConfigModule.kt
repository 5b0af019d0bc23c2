/*
 * Registers two feature toggle sources, both bound to FeatureToggles, so getAll<FeatureToggles>
 * returns each of them. devSettingsModule places them after the dev toggles when it builds
 * AppConfig.
 */
package app.di

import app.featureflags.DefaultFeatureToggles
import app.featureflags.FeatureToggles
import app.featureflags.RemoteFeatureToggles
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Feature toggles: the default and the remote source, as app.causes.ModuleSetup kind 21 declares them
 * (that class is out of the build, see coreModule).
 */
val configModule: Module = module {
    single { DefaultFeatureToggles() } binds arrayOf(FeatureToggles::class)
    single { RemoteFeatureToggles(get()) } binds arrayOf(FeatureToggles::class)
}
