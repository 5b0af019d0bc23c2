/*
 * Declares the shared repositories, flags, cause and offer data, and the lifecycle broadcaster.
 * Many singles are also bound to other types. Two definitions come from DefinitionFactory calls,
 * each cast to the type it registers. The broadcaster links modules: it hands each lifecycle event
 * to every Lifecycled binding, which among the shown modules means UpdateChecker here and
 * networkModule's LinksCache.
 */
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
import app.cause2.CauseLoader
import app.cause2.CauseSelector
import app.cause2.CausesObserver
import app.customer.CustomerPreferences
import app.deleteaccount.DeleteAccountService
import app.di.DefinitionFactory
import app.di.NotificationTopics
import app.notifications2.NotificationTopicsDependencies
import app.nudge.NudgeRepositoryHolder
import app.nudge.NudgeRepositoryOwner
import app.offers.OffersFlagHolder
import app.offers.PromoOfferStore
import app.offers.RegularOffersCache
import app.offers.WalletOffersFlag
import app.session.SharedPrefsType
import app.streaks.StreaksRepositoryHolder
import barcode.BarcodeGenerator
import membership.MembershipCardRepository
import org.koin.core.qualifier.named
import wallet.CheesecakeFlagChecker
import wallet.FeatureFlagStore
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
    // LocalConfig requests get this same AuthResources instance.
    single { AuthResources(androidContext()) } binds arrayOf(LocalConfig::class)
    single { CrashReporter(get(), get()) }
    // Also bound to UpdateLifecycle and Lifecycled, so the broadcaster below reaches this checker.
    single { UpdateChecker(AppVersion(raw = "1.53.0"), get<ConfigRepository>()) } binds arrayOf(UpdateLifecycle::class, Lifecycled::class)
    single { ErrorEventsRepository() }
    single { FeatureFlagGate(get()) }
    // Shares the store named SharedPrefsType.DEFAULT with the dev toggles and the notification
    // prompt.
    single { FeatureFlagStore(get(), get(named(SharedPrefsType.DEFAULT))) }
    single { WalletOffersFlag(get()) }
    single { OffersFlagHolder() }
    single { RegularOffersCache(get()) }
    // Calls the factory with this scope and the definition's parameters; the cast gives the single
    // its PromoOfferStore type, so get<PromoOfferStore>() resolves here.
    single { DefinitionFactory(22)(this, it) as PromoOfferStore }
    // Uses the ALL_TOPICS provider, the same one offersModule's OffersNotifications takes.
    single { NotificationTopicsDependencies(get(), get(named(NotificationTopics.ALL_TOPICS))) }
    single { NudgeRepositoryOwner(get()) }
    single { NudgeRepositoryHolder(get()) }
    single { DefinitionFactory(29)(this, it) as CheesecakeFlagChecker }
    single { CausesObserver(get()) }
    single { CauseLoader(get()) }
    single { CauseSelector(get()) }
    single { BarcodeGenerator() }
    single { StreaksRepositoryHolder(get()) }
    single { MembershipCardRepository(get<CustomerPreferences>(), get()) }
    // A factory, so each request gets a new DeleteAccountService.
    factory { DeleteAccountService(get(), get()) }
    single { SignOutBroadcaster(get()) }
    // Hands a lifecycle event to every Lifecycled definition (as NetworkListenerBinder does with scope::getAll).
    single<ApplicationLifeCycleBroadcaster> {
        object : ApplicationLifeCycleBroadcaster {
            /**
             * Looks up the Lifecycled bindings on every broadcast, so it reaches whatever is
             * loaded at that moment. event runs with each binding as its receiver, in the order
             * getAll returns them.
             */
            override fun broadcast(event: Lifecycled.() -> Unit) = getAll<Lifecycled>().forEach(event)
        }
    }
}
