package app.di.core

import app.config.ConfigRepository
import app.config.UpdateChecker
import app.config.UpdateLifecycle
import app.crashreport.CrashReporter
import app.login.networkwatch.ApplicationLifeCycleBroadcaster
import app.login.networkwatch.Lifecycled
import auth.AuthResources
import auth.LocalConfig
import auth.SignOutBroadcaster
import errors.ErrorEventsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import uk.co.meldenia.app.engine.models.AppVersion
import wallet.FeatureFlagGate

/**
 * The shared repositories, APIs, data sources and use cases. Their module body in the tree,
 * app.causes.ModuleSetup kind 11, names classes of other versions of the app and is out of the build
 * (out-of-build.txt); these are the definitions of it that the built jobs use, built as its definition
 * bodies (app.di2) build them.
 */
val coreModule: Module = module {
    single { AuthResources(androidContext()) } binds arrayOf(LocalConfig::class)
    single { CrashReporter(get(), get()) }
    single { UpdateChecker(AppVersion(raw = "1.53.0"), get<ConfigRepository>()) } binds arrayOf(UpdateLifecycle::class, Lifecycled::class)
    single { ErrorEventsRepository() }
    single { FeatureFlagGate(get()) }
    single { SignOutBroadcaster(get()) }
    // Hands a lifecycle event to every Lifecycled definition (as NetworkListenerBinder does with scope::getAll).
    single<ApplicationLifeCycleBroadcaster> {
        object : ApplicationLifeCycleBroadcaster {
            override fun broadcast(event: Lifecycled.() -> Unit) = getAll<Lifecycled>().forEach(event)
        }
    }
}
