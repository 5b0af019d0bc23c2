/*
 * Packs many one-argument functions into one class, and the constructor-chosen kind picks the body
 * that invoke runs. Every body first casts its argument, so a value of the wrong type throws
 * before any work is done. The bodies then return Unit or true, convert streak or ecomm data,
 * return a value built by other calls, set WebView options or pass fixed values to an S1.m_2
 * builder. Kinds 11, 12, 13, 21 and 22 take a Koin Module and register definitions in the root
 * scope with no qualifier. Singletons go through SingleInstanceFactory and join the eager set when
 * the module's createdAtStart flag is set; factories are only indexed.
 */
@file:OptIn(KoinInternalApi::class)
// The module bodies are Koin's single/factory/bind DSL written out; they read the module's createdAtStart flag.
@file:Suppress("INVISIBLE_REFERENCE")

package app.causes

import org.koin.core.annotation.KoinInternalApi
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.binds
import android.view.accessibility.AccessibilityManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.material.i1
import app.games2.GameContentModel
import app.actions.StreakViewModel
import app.analytics.AnalyticsEventLogger
import app.analytics.AnalyticsState
import app.events.AnalyticsTracker
import app.analyticsevents.AnalyticsEventsViewModel
import app.api.CausesApi
import app.api.CustomerApi
import app.api.EcommApi
import app.api.GamesApi
import app.api.NotificationsApi
import app.offers.api.OffersApi
import app.offers.api.StreaksApi
import app.api.WalletApi
import app.appmodule.AppDefinitions
import app.appstate.AppStateHolder
import app.auth.AuthConfig
import auth.TokenParser
import app.bubble.BubbleNotificationViewModel
import app.cause.CauseActionsViewModel
import app.cause.CauseViewModel
import app.config.UpdateChecker
import app.config.UpdateLifecycle
import app.bravezo.BraveZoViewModel
import app.alteza.QuadeTraViewModel
import app.cookies.CookiePreloader
import app.crashreport.CrashReporter
import app.customerprofile.CustomerProfileViewModel
import app.datamodule.DataDefinitions
import app.datasource.CausesDataSource
import app.customer.CustomerDataSource
import app.datasource.OffersDataSource
import app.datasource.StreaksDataSource
import app.datasource.WalletDataSource
import app.account.delete.DeleteAccountViewModel
import app.di2.ModuleDefinitions as ComponentDefinitions
import app.di2.DefinitionFactory
import app.di2.ServiceDefinitions as SingletonDefinitions
import app.dispatch.DispatcherProvider
import donate.AmountViewModel
import donation.DonateViewModel
import app.ecomm.EcommAvailabilityResult
import app.ecomm.EcommDependencies
import app.ecomm.EcommSearchViewModel
import app.offers.EcommOffersViewModel
import app.featureflags.DefaultFeatureToggles
import app.featureflags.FeatureToggles
import app.featureflags.RemoteFeatureToggles
import app.flow.FlowViewModel
import app.games.GamesViewModel
import app.home.HomeViewModel
import app.interactivegame.InteractiveGameViewModel
import app.links.LinkHandler
import app.live.LiveViewModel
import app.login.networkwatch.Lifecycled
import app.login.initial.StartupObserver
import app.membership.StampViewModel
import app.messaging.MessagingTokenHolder
import app.navigation.ParcelableNavType
import app.navigation.SerializableNavType
import app.repository.ApiServiceFactory
import app.network.HttpClientProvider
import app.network.NetworkConfig
import app.network.NetworkMonitor
import app.notifications.NotificationPromptViewModel
import app.nudge.NudgeViewModel
import app.offers.OffersLoader
import app.offers.completion.OffersCompletionViewModel
import app.offerselection.OfferSelectionViewModel
import app.offerslist.OffersViewModel
import app.otp.ResendOtpViewModel
import app.phone.EnterPhoneViewModel
import ralnorel.RalnoRelViewModel
import app.notifications2.NotificationTopicsDependencies
import app.notifications2.NotificationTopicsViewModel
import app.notifications2.PushNotificationHolder
import app.pushnotifications.PushNotificationViewModel
import app.offers.RegularOffersViewModel
import app.config.ConfigRepository
import app.repositories.AuthRepository
import app.cause2.CausesRepository
import app.customer.CustomerRepository
import app.repositories.EcommRepository
import app.repositories.FeatureFlagRepository
import app.games.GamesRepository
import app.repositories.NotificationsRepository
import app.repositories.OffersRepository
import app.streaks.StreaksRepository
import app.repositories.WalletRepository
import review.InAppReviewViewModel
import app.screen.CustomerSignInViewModel
import wallet.CustomerSession
import app.ui.callbacks.SettingsViewModel
import app.signup.CustomerSignUpViewModel
import app.storage.PreferencesStore
import app.storage.SecureStorage
import app.streaks.GetAndUpdateLocalStreakDataUseCase
import app.streaks.GetStreakStampStatesUseCase
import app.streaks.GetUnselectedStampsUseCase
import app.streaks.StreaksViewModel
import app.tracking.TrackingClient
import app.wallet.WalletViewModel
import app.offer.whatsincluded.OfferViewModel
import com.google.firebase.messaging.FirebaseMessaging
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import uk.co.meldenia.app.engine.models.EcommNativeAvailability
import uk.co.meldenia.app.engine.models.auth.AuthAttemptBuilder
import uk.co.meldenia.app.engine.models.streaks.StreakData
import uk.co.meldenia.app.engine.models.streaks.StreakDataResponse
import uk.co.meldenia.app.engine.models.streaks.StreakInfoResponse
import uk.co.meldenia.app.engine.models.streaks.StreakItem

// Several small lambdas share this class; kind selects which body runs.
class ModuleSetup(val kind: Int) : (Any?) -> Any? {
    /**
     * kind is fixed at construction, so one instance always runs the same body. The when has no
     * guard, so any kind outside 0 to 28, including a negative one, reaches the else branch and
     * must then be given an S1.m_2.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Only the cast has an effect here. The body yields Unit, so a t0.j_2 passes through
            // with nothing done and any other value throws; kind 6 has the same body.
            value as t0.j_2
            Unit
        }
        1 -> {
            // Kinds 1 and 4 share this body and give the same result for any w.l_2 argument. That
            // result is what Z returns for the c and d values of w.w_2, both requested with null
            // and 3.
            value as w.l_2
            com.bumptech.glide.d_2.Z(w.w_2.c(null, 3), w.w_2.d(null, 3))
        }
        2 -> {
            // Kinds 2, 5 and 14 share this body. Any i1 gives true, and any other value, null
            // included, throws from the cast instead of giving false.
            value as i1
            true
        }
        3 -> {
            // The nullable cast lets null through as well as a CauseFilterCategory, unlike the
            // non-null casts in the other no-op kinds; either way the result is Unit.
            value as CauseFilterCategory?
            Unit
        }
        4 -> {
            value as w.l_2
            // Same body as kind 1, so both kinds return equal results for the same w.w_2 state.
            com.bumptech.glide.d_2.Z(w.w_2.c(null, 3), w.w_2.d(null, 3))
        }
        5 -> {
            value as i1
            true
        }
        6 -> {
            value as t0.j_2
            Unit
        }
        7 -> {
            // filterNot builds a new list that keeps the original order and leaves data.items as
            // it was. Example: items [Stamp selected, Stamp not selected, a non-stamp item] give
            // [Stamp not selected, the non-stamp item]. Only a Stamp whose selected is true is
            // removed, and an empty list gives an empty list.
            val data = value as StreakData
            // Drops stamps that are already selected
            data.items.filterNot { it is StreakItem.Stamp && it.selected }
        }
        8 -> {
            // The fields are mapped inside fromStreakDataResponse; this body only casts the
            // argument and forwards it to that companion function.
            StreakData.fromStreakDataResponse(value as StreakDataResponse)
        }
        // Returns only the introduction field of the response and drops the rest of
        // StreakInfoResponse; a value of any other type throws.
        9 -> {
            (value as StreakInfoResponse).introduction
        }
        10 -> {
            // The flag is read once and passed alongside the whole EcommNativeAvailability, so
            // EcommAvailabilityResult receives it both on its own and inside the object. Example:
            // an availability whose isAvailable is false gives EcommAvailabilityResult(false, that
            // availability).
            val availability = value as EcommNativeAvailability
            EcommAvailabilityResult(availability.isAvailable, availability)
        }
        11 -> {
            // Registers the shared data layer as singletons. Each entry builds a BeanDefinition
            // with no qualifier and no extra bound types, wraps it in SingleInstanceFactory so the
            // instance is kept once made, and indexes it under its class.
            val module = value as Module
            // The root scope qualifier places every definition here in Koin's root scope, so each
            // lives as long as the Koin instance and can be resolved from any child scope.
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val definitionKind = Kind.Singleton

            // The fourth BeanDefinition argument is the definition Koin runs when it first needs
            // the instance. SingletonDefinitions(1) selects the body that builds
            // EcommDependencies, and nothing here checks that the number matches the type.
            val ecommDependencies = SingleInstanceFactory(BeanDefinition(rootQualifier, EcommDependencies::class, null, SingletonDefinitions(1), definitionKind, emptyList()))
            // indexPrimaryType stores the factory under a key made of class, qualifier and scope
            // qualifier; a get for EcommDependencies looks up that key.
            module.indexPrimaryType(ecommDependencies)
            // The eager-creation flag is read once, here, and reused for every entry below. A
            // change to the flag made during this block is not seen by later entries.
            val createdAtStart = module._createdAtStart
            if (createdAtStart) {
                // Eager creation is decided per entry. prepareForCreationAtStart puts the factory
                // in the module's eager set, and Koin then builds that instance when it creates
                // eager instances at start instead of on first lookup.
                module.prepareForCreationAtStart(ecommDependencies)
            }

            // Entries are indexed in source order, but each singleton resolves its own
            // dependencies only when it is built. CustomerRepository can therefore rely on
            // definitions indexed further down, and the position of an entry in this list sets no
            // build order.
            val customerRepository = SingleInstanceFactory(BeanDefinition(rootQualifier, CustomerRepository::class, null, DataDefinitions(23), definitionKind, emptyList()))
            module.indexPrimaryType(customerRepository)
            if (createdAtStart) {
                module.prepareForCreationAtStart(customerRepository)
            }

            val offersRepository = SingleInstanceFactory(BeanDefinition(rootQualifier, OffersRepository::class, null, SingletonDefinitions(5), definitionKind, emptyList()))
            module.indexPrimaryType(offersRepository)
            if (createdAtStart) {
                module.prepareForCreationAtStart(offersRepository)
            }

            val walletRepository = SingleInstanceFactory(BeanDefinition(rootQualifier, WalletRepository::class, null, SingletonDefinitions(17), definitionKind, emptyList()))
            module.indexPrimaryType(walletRepository)
            if (createdAtStart) {
                module.prepareForCreationAtStart(walletRepository)
            }

            val causesRepository = SingleInstanceFactory(BeanDefinition(rootQualifier, CausesRepository::class, null, SingletonDefinitions(20), definitionKind, emptyList()))
            module.indexPrimaryType(causesRepository)
            if (createdAtStart) {
                module.prepareForCreationAtStart(causesRepository)
            }

            val streaksRepository = SingleInstanceFactory(BeanDefinition(rootQualifier, StreaksRepository::class, null, SingletonDefinitions(21), definitionKind, emptyList()))
            module.indexPrimaryType(streaksRepository)
            if (createdAtStart) {
                module.prepareForCreationAtStart(streaksRepository)
            }

            val ecommRepository = SingleInstanceFactory(BeanDefinition(rootQualifier, EcommRepository::class, null, SingletonDefinitions(22), definitionKind, emptyList()))
            module.indexPrimaryType(ecommRepository)
            if (createdAtStart) {
                module.prepareForCreationAtStart(ecommRepository)
            }

            val crashReporter = SingleInstanceFactory(BeanDefinition(rootQualifier, CrashReporter::class, null, SingletonDefinitions(24), definitionKind, emptyList()))
            module.indexPrimaryType(crashReporter)
            if (createdAtStart) {
                module.prepareForCreationAtStart(crashReporter)
            }

            val linkHandler = SingleInstanceFactory(BeanDefinition(rootQualifier, LinkHandler::class, null, SingletonDefinitions(25), definitionKind, emptyList()))
            module.indexPrimaryType(linkHandler)
            if (createdAtStart) {
                module.prepareForCreationAtStart(linkHandler)
            }

            val updateChecker = SingleInstanceFactory(BeanDefinition(rootQualifier, UpdateChecker::class, null, SingletonDefinitions(26), definitionKind, emptyList()))
            module.indexPrimaryType(updateChecker)
            if (createdAtStart) {
                module.prepareForCreationAtStart(updateChecker)
            }
            // binds adds UpdateLifecycle and Lifecycled as secondary keys of the same factory, so
            // a get for either type returns the one UpdateChecker singleton. Koin does not check
            // here that UpdateChecker implements them; a wrong type shows up only when the
            // instance is cast at lookup.
            KoinDefinition(module, updateChecker).binds(arrayOf(UpdateLifecycle::class, Lifecycled::class))

            val customerSession = SingleInstanceFactory(BeanDefinition(rootQualifier, CustomerSession::class, null, SingletonDefinitions(12), definitionKind, emptyList()))
            module.indexPrimaryType(customerSession)
            if (createdAtStart) {
                module.prepareForCreationAtStart(customerSession)
            }

            val pushNotificationHolder = SingleInstanceFactory(BeanDefinition(rootQualifier, PushNotificationHolder::class, null, SingletonDefinitions(23), definitionKind, emptyList()))
            module.indexPrimaryType(pushNotificationHolder)
            if (createdAtStart) {
                module.prepareForCreationAtStart(pushNotificationHolder)
            }

            // The three streak use cases are singletons as well, so every consumer shares one
            // instance of each, and any state they hold lasts as long as the root scope.
            val getAndUpdateLocalStreakData = SingleInstanceFactory(BeanDefinition(rootQualifier, GetAndUpdateLocalStreakDataUseCase::class, null, SingletonDefinitions(27), definitionKind, emptyList()))
            module.indexPrimaryType(getAndUpdateLocalStreakData)
            if (createdAtStart) {
                module.prepareForCreationAtStart(getAndUpdateLocalStreakData)
            }

            val getUnselectedStamps = SingleInstanceFactory(BeanDefinition(rootQualifier, GetUnselectedStampsUseCase::class, null, SingletonDefinitions(28), definitionKind, emptyList()))
            module.indexPrimaryType(getUnselectedStamps)
            if (createdAtStart) {
                module.prepareForCreationAtStart(getUnselectedStamps)
            }

            val getStreakStampStates = SingleInstanceFactory(BeanDefinition(rootQualifier, GetStreakStampStatesUseCase::class, null, SingletonDefinitions(29), definitionKind, emptyList()))
            module.indexPrimaryType(getStreakStampStates)
            if (createdAtStart) {
                module.prepareForCreationAtStart(getStreakStampStates)
            }

            // AuthConfig, TokenParser and NetworkMonitor take their definitions from
            // DefinitionFactory, which also feeds the view-model factories in defineModules. The
            // kind and wrapper chosen here, not the definition source, make them singletons.
            val authConfig = SingleInstanceFactory(BeanDefinition(rootQualifier, AuthConfig::class, null, DefinitionFactory(0), definitionKind, emptyList()))
            module.indexPrimaryType(authConfig)
            if (createdAtStart) {
                module.prepareForCreationAtStart(authConfig)
            }

            val tokenParser = SingleInstanceFactory(BeanDefinition(rootQualifier, TokenParser::class, null, DefinitionFactory(1), definitionKind, emptyList()))
            module.indexPrimaryType(tokenParser)
            if (createdAtStart) {
                module.prepareForCreationAtStart(tokenParser)
            }

            val networkMonitor = SingleInstanceFactory(BeanDefinition(rootQualifier, NetworkMonitor::class, null, DefinitionFactory(2), definitionKind, emptyList()))
            module.indexPrimaryType(networkMonitor)
            if (createdAtStart) {
                module.prepareForCreationAtStart(networkMonitor)
            }

            // HttpClientProvider, FeatureFlagRepository, ApiServiceFactory and the API types after
            // them take DataDefinitions bodies. Being singletons, each API object is built once
            // and then shared by every lookup.
            val httpClientProvider = SingleInstanceFactory(BeanDefinition(rootQualifier, HttpClientProvider::class, null, DataDefinitions(21), definitionKind, emptyList()))
            module.indexPrimaryType(httpClientProvider)
            if (createdAtStart) {
                module.prepareForCreationAtStart(httpClientProvider)
            }

            val featureFlagRepository = SingleInstanceFactory(BeanDefinition(rootQualifier, FeatureFlagRepository::class, null, DataDefinitions(22), definitionKind, emptyList()))
            module.indexPrimaryType(featureFlagRepository)
            if (createdAtStart) {
                module.prepareForCreationAtStart(featureFlagRepository)
            }

            val apiServiceFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, ApiServiceFactory::class, null, DataDefinitions(24), definitionKind, emptyList()))
            module.indexPrimaryType(apiServiceFactory)
            if (createdAtStart) {
                module.prepareForCreationAtStart(apiServiceFactory)
            }

            val customerApi = SingleInstanceFactory(BeanDefinition(rootQualifier, CustomerApi::class, null, DataDefinitions(25), definitionKind, emptyList()))
            module.indexPrimaryType(customerApi)
            if (createdAtStart) {
                module.prepareForCreationAtStart(customerApi)
            }

            val offersApi = SingleInstanceFactory(BeanDefinition(rootQualifier, OffersApi::class, null, DataDefinitions(26), definitionKind, emptyList()))
            module.indexPrimaryType(offersApi)
            if (createdAtStart) {
                module.prepareForCreationAtStart(offersApi)
            }

            val causesApi = SingleInstanceFactory(BeanDefinition(rootQualifier, CausesApi::class, null, DataDefinitions(27), definitionKind, emptyList()))
            module.indexPrimaryType(causesApi)
            if (createdAtStart) {
                module.prepareForCreationAtStart(causesApi)
            }

            val walletApi = SingleInstanceFactory(BeanDefinition(rootQualifier, WalletApi::class, null, DataDefinitions(28), definitionKind, emptyList()))
            module.indexPrimaryType(walletApi)
            if (createdAtStart) {
                module.prepareForCreationAtStart(walletApi)
            }

            val streaksApi = SingleInstanceFactory(BeanDefinition(rootQualifier, StreaksApi::class, null, DataDefinitions(29), definitionKind, emptyList()))
            module.indexPrimaryType(streaksApi)
            if (createdAtStart) {
                module.prepareForCreationAtStart(streaksApi)
            }

            // From TrackingClient onward the list returns to SingletonDefinitions. Its numbers do
            // not follow registration order (0, 2, 3, 4, 6 and so on), so an entry's position says
            // nothing about which body builds it.
            val trackingClient = SingleInstanceFactory(BeanDefinition(rootQualifier, TrackingClient::class, null, SingletonDefinitions(0), definitionKind, emptyList()))
            module.indexPrimaryType(trackingClient)
            if (createdAtStart) {
                module.prepareForCreationAtStart(trackingClient)
            }

            val gamesApi = SingleInstanceFactory(BeanDefinition(rootQualifier, GamesApi::class, null, SingletonDefinitions(2), definitionKind, emptyList()))
            module.indexPrimaryType(gamesApi)
            if (createdAtStart) {
                module.prepareForCreationAtStart(gamesApi)
            }

            val ecommApi = SingleInstanceFactory(BeanDefinition(rootQualifier, EcommApi::class, null, SingletonDefinitions(3), definitionKind, emptyList()))
            module.indexPrimaryType(ecommApi)
            if (createdAtStart) {
                module.prepareForCreationAtStart(ecommApi)
            }

            val notificationsApi = SingleInstanceFactory(BeanDefinition(rootQualifier, NotificationsApi::class, null, SingletonDefinitions(4), definitionKind, emptyList()))
            module.indexPrimaryType(notificationsApi)
            if (createdAtStart) {
                module.prepareForCreationAtStart(notificationsApi)
            }

            val networkConfig = SingleInstanceFactory(BeanDefinition(rootQualifier, NetworkConfig::class, null, SingletonDefinitions(6), definitionKind, emptyList()))
            module.indexPrimaryType(networkConfig)
            if (createdAtStart) {
                module.prepareForCreationAtStart(networkConfig)
            }

            val authRepository = SingleInstanceFactory(BeanDefinition(rootQualifier, AuthRepository::class, null, SingletonDefinitions(7), definitionKind, emptyList()))
            module.indexPrimaryType(authRepository)
            if (createdAtStart) {
                module.prepareForCreationAtStart(authRepository)
            }

            val gamesRepository = SingleInstanceFactory(BeanDefinition(rootQualifier, GamesRepository::class, null, SingletonDefinitions(8), definitionKind, emptyList()))
            module.indexPrimaryType(gamesRepository)
            if (createdAtStart) {
                module.prepareForCreationAtStart(gamesRepository)
            }

            val notificationsRepository = SingleInstanceFactory(BeanDefinition(rootQualifier, NotificationsRepository::class, null, SingletonDefinitions(9), definitionKind, emptyList()))
            module.indexPrimaryType(notificationsRepository)
            if (createdAtStart) {
                module.prepareForCreationAtStart(notificationsRepository)
            }

            val preferencesStore = SingleInstanceFactory(BeanDefinition(rootQualifier, PreferencesStore::class, null, SingletonDefinitions(10), definitionKind, emptyList()))
            module.indexPrimaryType(preferencesStore)
            if (createdAtStart) {
                module.prepareForCreationAtStart(preferencesStore)
            }

            val notificationTopicsDependencies = SingleInstanceFactory(BeanDefinition(rootQualifier, NotificationTopicsDependencies::class, null, SingletonDefinitions(11), definitionKind, emptyList()))
            module.indexPrimaryType(notificationTopicsDependencies)
            if (createdAtStart) {
                module.prepareForCreationAtStart(notificationTopicsDependencies)
            }

            val customerDataSource = SingleInstanceFactory(BeanDefinition(rootQualifier, CustomerDataSource::class, null, SingletonDefinitions(13), definitionKind, emptyList()))
            module.indexPrimaryType(customerDataSource)
            if (createdAtStart) {
                module.prepareForCreationAtStart(customerDataSource)
            }

            val offersDataSource = SingleInstanceFactory(BeanDefinition(rootQualifier, OffersDataSource::class, null, SingletonDefinitions(14), definitionKind, emptyList()))
            module.indexPrimaryType(offersDataSource)
            if (createdAtStart) {
                module.prepareForCreationAtStart(offersDataSource)
            }

            val causesDataSource = SingleInstanceFactory(BeanDefinition(rootQualifier, CausesDataSource::class, null, SingletonDefinitions(15), definitionKind, emptyList()))
            module.indexPrimaryType(causesDataSource)
            if (createdAtStart) {
                module.prepareForCreationAtStart(causesDataSource)
            }

            val walletDataSource = SingleInstanceFactory(BeanDefinition(rootQualifier, WalletDataSource::class, null, SingletonDefinitions(16), definitionKind, emptyList()))
            module.indexPrimaryType(walletDataSource)
            if (createdAtStart) {
                module.prepareForCreationAtStart(walletDataSource)
            }

            val streaksDataSource = SingleInstanceFactory(BeanDefinition(rootQualifier, StreaksDataSource::class, null, SingletonDefinitions(18), definitionKind, emptyList()))
            module.indexPrimaryType(streaksDataSource)
            if (createdAtStart) {
                module.prepareForCreationAtStart(streaksDataSource)
            }

            // SecureStorage is the last entry. After it the body yields Unit, as every
            // module-building kind does.
            val secureStorage = SingleInstanceFactory(BeanDefinition(rootQualifier, SecureStorage::class, null, SingletonDefinitions(19), definitionKind, emptyList()))
            module.indexPrimaryType(secureStorage)
            if (createdAtStart) {
                module.prepareForCreationAtStart(secureStorage)
            }
            Unit
        }
        // Kind 12 hands off to defineModules, which registers only factory definitions, so none of
        // its entries take part in eager creation.
        12 -> defineModules(value)
        13 -> {
            // Registers AppStateHolder alone as a root-scope singleton.
            val module = value as Module
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val definitionKind = Kind.Singleton

            val appStateHolder = SingleInstanceFactory(BeanDefinition(rootQualifier, AppStateHolder::class, null, ComponentDefinitions(17), definitionKind, emptyList()))
            module.indexPrimaryType(appStateHolder)
            // The flag is read directly here rather than cached first, which comes to the same
            // result because only this one definition follows.
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(appStateHolder)
            }
            Unit
        }
        14 -> {
            value as i1
            true
        }
        15 -> {
            // Kinds 15, 17, 18 and 19 share this body: a String is accepted, nothing is done with
            // it, and Unit is returned. Kind 16 does the same for a Boolean.
            value as String
            Unit
        }
        16 -> {
            value as Boolean
            Unit
        }
        17 -> {
            value as String
            Unit
        }
        18 -> {
            value as String
            Unit
        }
        19 -> {
            value as String
            Unit
        }
        20 -> {
            // Turns on JavaScript and DOM storage for the page and sets LOAD_NO_CACHE, so
            // resources come from the network rather than the WebView cache on each load. These
            // settings affect later loads, and WebView requires the call on the thread that owns
            // the view.
            val view = value as WebView
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            view.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            Unit
        }
        21 -> {
            // Registers two FeatureToggles implementations as singletons, each indexed under its
            // own class and also bound to FeatureToggles.
            val module = value as Module
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val definitionKind = Kind.Singleton

            // DefaultFeatureToggles and RemoteFeatureToggles stay separately retrievable by their
            // own class, since each has its own primary key.
            val defaultFeatureToggles = SingleInstanceFactory(BeanDefinition(rootQualifier, DefaultFeatureToggles::class, null, ComponentDefinitions(18), definitionKind, emptyList()))
            module.indexPrimaryType(defaultFeatureToggles)
            val createdAtStart = module._createdAtStart
            if (createdAtStart) {
                module.prepareForCreationAtStart(defaultFeatureToggles)
            }
            // binds also indexes this same factory under FeatureToggles, with no qualifier, in the
            // root scope.
            KoinDefinition(module, defaultFeatureToggles).binds(arrayOf(FeatureToggles::class))

            // Same shape as the entry above, reusing the createdAtStart value read for it.
            val remoteFeatureToggles = SingleInstanceFactory(BeanDefinition(rootQualifier, RemoteFeatureToggles::class, null, ComponentDefinitions(19), definitionKind, emptyList()))
            module.indexPrimaryType(remoteFeatureToggles)
            if (createdAtStart) {
                module.prepareForCreationAtStart(remoteFeatureToggles)
            }
            KoinDefinition(module, remoteFeatureToggles).binds(arrayOf(FeatureToggles::class))
            Unit
        }
        22 -> {
            // Registers platform services, messaging, analytics and app-wide helpers. Most are
            // singletons, one observer is always eager, and three entries are factories.
            val module = value as Module
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val definitionKind = Kind.Singleton

            // Library types such as FirebaseRemoteConfig are registered the same way as app types.
            // The container keeps the single instance the definition returns, and every get for
            // that type shares it.
            val firstLibraryService = SingleInstanceFactory(BeanDefinition(rootQualifier, FirebaseRemoteConfig::class, null, ComponentDefinitions(26), definitionKind, emptyList()))
            module.indexPrimaryType(firstLibraryService)
            // The flag is read after the first index call but before any eager-creation decision,
            // so the first entry uses the same value as all the rest.
            val createdAtStart = module._createdAtStart
            if (createdAtStart) {
                module.prepareForCreationAtStart(firstLibraryService)
            }

            val secondLibraryService = SingleInstanceFactory(BeanDefinition(rootQualifier, FirebaseCrashlytics::class, null, AppDefinitions(2), definitionKind, emptyList()))
            module.indexPrimaryType(secondLibraryService)
            if (createdAtStart) {
                module.prepareForCreationAtStart(secondLibraryService)
            }

            val firebaseMessaging = SingleInstanceFactory(BeanDefinition(rootQualifier, FirebaseMessaging::class, null, AppDefinitions(3), definitionKind, emptyList()))
            module.indexPrimaryType(firebaseMessaging)
            if (createdAtStart) {
                module.prepareForCreationAtStart(firebaseMessaging)
            }

            val messagingTokenHolder = SingleInstanceFactory(BeanDefinition(rootQualifier, MessagingTokenHolder::class, null, AppDefinitions(4), definitionKind, emptyList()))
            module.indexPrimaryType(messagingTokenHolder)
            if (createdAtStart) {
                module.prepareForCreationAtStart(messagingTokenHolder)
            }

            val cookiePreloader = SingleInstanceFactory(BeanDefinition(rootQualifier, CookiePreloader::class, null, ComponentDefinitions(20), definitionKind, emptyList()))
            module.indexPrimaryType(cookiePreloader)
            if (createdAtStart) {
                module.prepareForCreationAtStart(cookiePreloader)
            }

            val dispatcherProvider = SingleInstanceFactory(BeanDefinition(rootQualifier, DispatcherProvider::class, null, ComponentDefinitions(21), definitionKind, emptyList()))
            module.indexPrimaryType(dispatcherProvider)
            if (createdAtStart) {
                module.prepareForCreationAtStart(dispatcherProvider)
            }

            val analyticsState = SingleInstanceFactory(BeanDefinition(rootQualifier, AnalyticsState::class, null, ComponentDefinitions(22), definitionKind, emptyList()))
            module.indexPrimaryType(analyticsState)
            if (createdAtStart) {
                module.prepareForCreationAtStart(analyticsState)
            }

            // Always created at start, whatever the module setting
            val startupObserver = SingleInstanceFactory(BeanDefinition(rootQualifier, StartupObserver::class, null, ComponentDefinitions(23), definitionKind, emptyList()))
            module.indexPrimaryType(startupObserver)
            module.prepareForCreationAtStart(startupObserver)

            // Factory definitions give a new instance on every lookup and are never created
            // eagerly. That is why the entries below that use this kind have no prepareForCreationAtStart call.
            val factoryKind = Kind.Factory
            // FactoryInstanceFactory wraps factory definitions, SingleInstanceFactory singletons. The wrapper must
            // match the kind passed to BeanDefinition.
            val accessibilityManager = FactoryInstanceFactory(BeanDefinition(rootQualifier, AccessibilityManager::class, null, ComponentDefinitions(24), factoryKind, emptyList()))
            // This entry is only indexed. A factory holds no instance, so there is nothing to
            // create at start, and each get for AccessibilityManager runs ComponentDefinitions(24)
            // again.
            module.indexPrimaryType(accessibilityManager)

            // ReviewManager is a singleton, so one manager is shared. Each InAppReviewViewModel
            // lookup further down builds a fresh object instead.
            val thirdLibraryService = SingleInstanceFactory(BeanDefinition(rootQualifier, ReviewManager::class, null, ComponentDefinitions(25), definitionKind, emptyList()))
            module.indexPrimaryType(thirdLibraryService)
            if (createdAtStart) {
                module.prepareForCreationAtStart(thirdLibraryService)
            }

            val analyticsTracker = SingleInstanceFactory(BeanDefinition(rootQualifier, AnalyticsTracker::class, null, ComponentDefinitions(27), definitionKind, emptyList()))
            module.indexPrimaryType(analyticsTracker)
            if (createdAtStart) {
                module.prepareForCreationAtStart(analyticsTracker)
            }

            // AuthAttemptBuilder is a factory, so each lookup receives a separate object produced
            // by ComponentDefinitions(28).
            val authAttemptBuilder = FactoryInstanceFactory(BeanDefinition(rootQualifier, AuthAttemptBuilder::class, null, ComponentDefinitions(28), factoryKind, emptyList()))
            module.indexPrimaryType(authAttemptBuilder)

            // InAppReviewViewModel is registered here as a factory rather than with the view
            // models in defineModules. Lookups behave the same either way, each one building a new
            // instance.
            val reviewFlow = FactoryInstanceFactory(BeanDefinition(rootQualifier, InAppReviewViewModel::class, null, ComponentDefinitions(29), factoryKind, emptyList()))
            module.indexPrimaryType(reviewFlow)

            // The remaining singletons switch from ComponentDefinitions to AppDefinitions. The
            // source class and its number, not the position in this list, pick the body that is
            // run.
            val analyticsEventLogger = SingleInstanceFactory(BeanDefinition(rootQualifier, AnalyticsEventLogger::class, null, AppDefinitions(0), definitionKind, emptyList()))
            module.indexPrimaryType(analyticsEventLogger)
            if (createdAtStart) {
                module.prepareForCreationAtStart(analyticsEventLogger)
            }

            // ConfigRepository ends this module, and the body then yields Unit like the other
            // module-building kinds.
            val configRepository = SingleInstanceFactory(BeanDefinition(rootQualifier, ConfigRepository::class, null, AppDefinitions(1), definitionKind, emptyList()))
            module.indexPrimaryType(configRepository)
            if (createdAtStart) {
                module.prepareForCreationAtStart(configRepository)
            }
            Unit
        }
        23 -> {
            // Kinds 23, 25 and 28 and the else branch all pass f7.a_2.m to the builder's a. Only
            // kind 23 also sets the a field of builder.a to true, and that assignment comes after
            // the call.
            val builder = value as S1.m_2
            builder.a(f7.a_2.m)
            builder.a.a = true
            Unit
        }
        24 -> {
            val builder = value as S1.m_2
            // Kinds 24 and 26 share this body and pass the SerializableNavType instance to the
            // same builder call; kind 27 passes the ParcelableNavType instance instead.
            builder.a(SerializableNavType.instance)
            Unit
        }
        25 -> {
            val builder = value as S1.m_2
            builder.a(f7.a_2.m)
            Unit
        }
        26 -> {
            val builder = value as S1.m_2
            builder.a(SerializableNavType.instance)
            Unit
        }
        27 -> {
            val builder = value as S1.m_2
            builder.a(ParcelableNavType.instance)
            Unit
        }
        28 -> {
            val builder = value as S1.m_2
            builder.a(f7.a_2.m)
            Unit
        }
        else -> {
            // Reached for kind 29 and for every kind with no branch of its own. A mistyped kind
            // therefore ends up here and throws only if the argument is not an S1.m_2.
            val builder = value as S1.m_2
            builder.a(f7.a_2.m)
            Unit
        }
    }

    /**
     * Returns Unit typed as Any so that invoke can give it back as its own result; the argument
     * must be a Koin Module or the first cast throws.
     */
    private fun defineModules(value: Any?): Any {
        val module = value as Module
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // Factory is used for all entries. Switching one to Singleton would also need the SingleInstanceFactory
        // wrapper and the prepareForCreationAtStart eager-creation step used above.
        val definitionKind = Kind.Factory

        // Each line wraps a factory BeanDefinition in FactoryInstanceFactory and indexes it at
        // once. A factory keeps no instance, so every get for one of these view models runs its
        // definition again and receives a fresh object.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, NotificationPromptViewModel::class, null, DefinitionFactory(13), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CustomerSignInViewModel::class, null, DefinitionFactory(5), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, StreakViewModel::class, null, DefinitionFactory(17), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, GameContentModel::class, null, DefinitionFactory(29), definitionKind, emptyList())))
        // Definitions here mix DefinitionFactory and ComponentDefinitions, and the same number
        // appears in both classes for different types. For example, DefinitionFactory(4) belongs
        // to OfferViewModel and ComponentDefinitions(4) to OffersLoader, so the class as well as
        // the number must match when an entry is changed.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, OffersLoader::class, null, ComponentDefinitions(4), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CauseViewModel::class, null, ComponentDefinitions(6), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, AmountViewModel::class, null, ComponentDefinitions(7), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, DonateViewModel::class, null, ComponentDefinitions(8), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SettingsViewModel::class, null, ComponentDefinitions(9), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, HomeViewModel::class, null, ComponentDefinitions(10), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BraveZoViewModel::class, null, DefinitionFactory(24), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, EcommSearchViewModel::class, null, ComponentDefinitions(5), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, LiveViewModel::class, null, ComponentDefinitions(11), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BubbleNotificationViewModel::class, null, ComponentDefinitions(12), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, NotificationTopicsViewModel::class, null, ComponentDefinitions(13), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, GamesViewModel::class, null, ComponentDefinitions(14), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, WalletViewModel::class, null, ComponentDefinitions(15), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, RalnoRelViewModel::class, null, ComponentDefinitions(16), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, OffersCompletionViewModel::class, null, DefinitionFactory(3), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, OfferViewModel::class, null, DefinitionFactory(4), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, DeleteAccountViewModel::class, null, DefinitionFactory(6), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CausesViewModel::class, null, DefinitionFactory(7), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CauseFilterViewModel::class, null, DefinitionFactory(8), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CauseFilterSelectionViewModel::class, null, DefinitionFactory(9), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, RegularOffersViewModel::class, null, DefinitionFactory(10), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, EcommOffersViewModel::class, null, DefinitionFactory(11), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, OfferSelectionViewModel::class, null, DefinitionFactory(12), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FlowViewModel::class, null, DefinitionFactory(14), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, StampViewModel::class, null, DefinitionFactory(15), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, StreaksViewModel::class, null, DefinitionFactory(16), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, QuadeTraViewModel::class, null, DefinitionFactory(18), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, AnalyticsEventsViewModel::class, null, DefinitionFactory(19), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, NudgeViewModel::class, null, DefinitionFactory(20), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, OffersViewModel::class, null, DefinitionFactory(21), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CustomerProfileViewModel::class, null, DefinitionFactory(22), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CustomerSignUpViewModel::class, null, DefinitionFactory(23), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, EnterPhoneViewModel::class, null, DefinitionFactory(25), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CauseActionsViewModel::class, null, DefinitionFactory(26), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ResendOtpViewModel::class, null, DefinitionFactory(27), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, InteractiveGameViewModel::class, null, DefinitionFactory(28), definitionKind, emptyList())))
        // The last four entries use ComponentDefinitions 0 to 3. Other kinds pair those same
        // numbers with DefinitionFactory and SingletonDefinitions for different types.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PushNotificationViewModel::class, null, ComponentDefinitions(0), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CauseDetailsViewModel::class, null, ComponentDefinitions(1), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CauseSelectionViewModel::class, null, ComponentDefinitions(2), definitionKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CauseListViewModel::class, null, ComponentDefinitions(3), definitionKind, emptyList())))
        return Unit
    }
}
