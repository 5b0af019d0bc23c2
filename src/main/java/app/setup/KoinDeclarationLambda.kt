/*
 * Starts the app's dependency graph. Given the KoinApplication being built, it registers the
 * application as the Android context and then loads the app's Koin modules. The captured object
 * must be the CoopApplication. Any definition needed at runtime has to live in one of the listed
 * modules, or Koin fails to resolve it when it is requested.
 */
package app.setup

import app.di.analyticsModule
import app.di.braveZoModule
import app.di.bubbleModule
import app.di.causeViewsModule
import app.di.causesModule
import app.di.devSettingsModule
import app.di.coopLiveModule
import app.di.ecommModule
import app.di.ecommSheetModule
import app.di.homeExtrasModule
import app.di.configModule
import app.di.core.coreBindingsModule
import app.di.core.coreModule
import app.di.data.cacheModule
import app.di.data.sessionModule
import app.di.networkModule
import app.di.notificationSettingsModule
import app.di.offersModule
import app.di.offersLegacyModule
import app.di.profileModule
import app.di.reviewModule
import app.di.serviceModule
import app.di.settingsModule
import app.di.signInModule
import app.di.walletModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import uk.co.meldenia.app.CoopApplication

/**
 * The app's Koin declaration (kind 14 of app.wallet.MultiLambda, which hands that kind on to this
 * class): the Android context first, then the app's modules.
 */
class KoinDeclarationLambda(val kind: Int, val captured: Any?) : (KoinApplication) -> Unit {
    override fun invoke(startContext: KoinApplication) {
        // A captured value of any other type throws ClassCastException here, before Koin receives
        // a context.
        val application = captured as CoopApplication
        // Declares the application as both Application and Context before any module needs it.
        startContext.androidContext(application)
        // Definitions are loaded in the order listed, after the Android context is available;
        // with INFO logging on, Koin times the load and logs the definition count.
        startContext.modules(
            coreModule,
            coreBindingsModule,
            profileModule,
            serviceModule,
            configModule,
            networkModule,
            cacheModule,
            sessionModule,
            analyticsModule,
            walletModule,
            signInModule,
            bubbleModule,
            causesModule,
            homeExtrasModule,
            settingsModule,
            ecommModule,
            ecommSheetModule,
            offersModule,
            notificationSettingsModule,
            devSettingsModule,
            braveZoModule,
            coopLiveModule,
            offersLegacyModule,
            causeViewsModule,
            reviewModule,
        )
        // The shared-state module (app.state.SharedStates) is built by app.causes.ModuleSetup, which is
        // out of the build; it joins this list when that class comes in.
    }
}
