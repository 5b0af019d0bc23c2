/*
 * Declares app-wide services: the Firebase handles, analytics state, token parsing, monitoring and
 * the sign-in attempt builder.
 */
package app.di.core

import analytics.Analytics
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.monitoring.ServiceMonitor
import auth.TokenParser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import pkce.PkceGenerator
import uk.co.meldenia.app.engine.models.auth.AuthAttemptBuilder
import uk.co.meldenia.app.engine.models.auth.AuthAttemptBuilderImpl

/**
 * App-wide services: Firebase, analytics state and the sign-in helpers. Their module body in the tree,
 * app.causes.ModuleSetup kind 22, is out of the build (see coreModule); these are the definitions of it
 * that the built jobs use, built as app.di2.ModuleDefinitions builds them.
 */
val coreBindingsModule: Module = module {
    // Wraps Firebase's shared default instances, so every request returns the objects Firebase
    // itself hands out.
    single { FirebaseRemoteConfig.getInstance() }
    single { FirebaseCrashlytics.getInstance() }
    // One tracker also serves as AnalyticsState and Analytics, so state written through one type
    // is seen through the others.
    single { AnalyticsEventTracker(get()) } binds arrayOf(AnalyticsState::class, Analytics::class)
    single { TokenParser() }
    single { ServiceMonitor() }
    // A factory, so each request gets a new builder with its own new PkceGenerator.
    factory<AuthAttemptBuilder> { AuthAttemptBuilderImpl(PkceGenerator(), get()) }
}
