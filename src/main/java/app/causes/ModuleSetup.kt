package app.causes

import android.view.accessibility.AccessibilityManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.material.i1
import app.games2.GameContentModel
import app.actions.StreakViewModel
import app.analytics.AnalyticsEventLogger
import app.analytics.AnalyticsState
import app.analytics.AnalyticsTracker
import app.analyticsevents.AnalyticsEventsViewModel
import app.api.CausesApi
import app.api.CustomerApi
import app.api.EcommApi
import app.api.GamesApi
import app.api.NotificationsApi
import app.api.OffersApi
import app.api.StreaksApi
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
import app.datasource.CustomerDataSource
import app.datasource.OffersDataSource
import app.datasource.StreaksDataSource
import app.datasource.WalletDataSource
import app.deleteaccount.DeleteAccountViewModel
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
import app.network.ApiServiceFactory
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
import app.remoteconfig.ConfigRepository
import app.repositories.AuthRepository
import app.repositories.CausesRepository
import app.repositories.CustomerRepository
import app.repositories.EcommRepository
import app.repositories.FeatureFlagRepository
import app.repositories.GamesRepository
import app.repositories.NotificationsRepository
import app.repositories.OffersRepository
import app.repositories.StreaksRepository
import app.repositories.WalletRepository
import app.entry.ReviewFlow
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
     * Picks one body by kind; any kind above 28 takes the else branch. Each branch casts its
     * argument first, so a value of the wrong type throws ClassCastException before any work is
     * done.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // The cast only checks the argument type; kinds 0, 3, 6 and 15 to 19 ignore the value
            // and return Unit.
            value as t0.j_2
            Unit
        }
        1 -> {
            value as w.l_2
            // Kinds 1 and 4 share this body and ignore the argument after the cast. Change both if
            // one must change.
            com.bumptech.glide.d_2.Z(w.w_2.c(null, 3), w.w_2.d(null, 3))
        }
        2 -> {
            value as i1
            // Kinds 2, 5 and 14 accept every i1 value and return true.
            true
        }
        3 -> {
            value as CauseFilterCategory?
            Unit
        }
        4 -> {
            value as w.l_2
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
            // The result is a plain list of items, not a StreakData. Callers must not expect the
            // wrapper back. An empty items list gives an empty list.
            val data = value as StreakData
            // Drops stamps that are already selected
            data.items.filterNot { it is StreakItem.Stamp && it.selected }
        }
        8 -> {
            // Builds the in-app streak model from the network response. The conversion rules live
            // in fromStreakDataResponse.
            StreakData.fromStreakDataResponse(value as StreakDataResponse)
        }
        9 -> {
            (value as StreakInfoResponse).introduction
        }
        10 -> {
            val availability = value as EcommNativeAvailability
            // The flag is copied out beside the full availability object, so callers can branch on
            // the flag alone and still read the rest.
            EcommAvailabilityResult(availability.isAvailable, availability)
        }
        11 -> {
            // Registers the shared repositories, APIs, data sources and use cases in one module.
            // Every entry uses the same pattern: register the definition, then also mark it for
            // eager creation only when the module asks for that.
            val module = value as M8.a_2
            val rootQualifier = P8.a_2.c
            val definitionKind = J8.c_2.Singleton

            val ecommDependencies = K8.c_2(J8.b_2(rootQualifier, EcommDependencies::class, null, SingletonDefinitions(1), definitionKind, emptyList()))
            module.a(ecommDependencies)
            // The eager-creation flag is read once, here, and reused for every entry below. A
            // change to module.a made during this block is not seen by later entries.
            val createdAtStart = module.a
            if (createdAtStart) {
                module.b(ecommDependencies)
            }

            // The definition indexes are keys into separate lambda classes. DataDefinitions(23)
            // and SingletonDefinitions(23) are different bodies, so an index must always be read
            // together with its class.
            val customerRepository = K8.c_2(J8.b_2(rootQualifier, CustomerRepository::class, null, DataDefinitions(23), definitionKind, emptyList()))
            module.a(customerRepository)
            if (createdAtStart) {
                module.b(customerRepository)
            }

            val offersRepository = K8.c_2(J8.b_2(rootQualifier, OffersRepository::class, null, SingletonDefinitions(5), definitionKind, emptyList()))
            module.a(offersRepository)
            if (createdAtStart) {
                module.b(offersRepository)
            }

            val walletRepository = K8.c_2(J8.b_2(rootQualifier, WalletRepository::class, null, SingletonDefinitions(17), definitionKind, emptyList()))
            module.a(walletRepository)
            if (createdAtStart) {
                module.b(walletRepository)
            }

            val causesRepository = K8.c_2(J8.b_2(rootQualifier, CausesRepository::class, null, SingletonDefinitions(20), definitionKind, emptyList()))
            module.a(causesRepository)
            if (createdAtStart) {
                module.b(causesRepository)
            }

            val streaksRepository = K8.c_2(J8.b_2(rootQualifier, StreaksRepository::class, null, SingletonDefinitions(21), definitionKind, emptyList()))
            module.a(streaksRepository)
            if (createdAtStart) {
                module.b(streaksRepository)
            }

            val ecommRepository = K8.c_2(J8.b_2(rootQualifier, EcommRepository::class, null, SingletonDefinitions(22), definitionKind, emptyList()))
            module.a(ecommRepository)
            if (createdAtStart) {
                module.b(ecommRepository)
            }

            val crashReporter = K8.c_2(J8.b_2(rootQualifier, CrashReporter::class, null, SingletonDefinitions(24), definitionKind, emptyList()))
            module.a(crashReporter)
            if (createdAtStart) {
                module.b(crashReporter)
            }

            val linkHandler = K8.c_2(J8.b_2(rootQualifier, LinkHandler::class, null, SingletonDefinitions(25), definitionKind, emptyList()))
            module.a(linkHandler)
            if (createdAtStart) {
                module.b(linkHandler)
            }

            val updateChecker = K8.c_2(J8.b_2(rootQualifier, UpdateChecker::class, null, SingletonDefinitions(26), definitionKind, emptyList()))
            module.a(updateChecker)
            if (createdAtStart) {
                module.b(updateChecker)
            }
            // Also exposes the UpdateChecker definition under UpdateLifecycle and Lifecycled. A
            // lookup by either of those types resolves to this same definition, not a separate
            // one. This call must follow the registration above, because it wraps the definition
            // already added.
            h0.d_2.K(J8.d_2(module, updateChecker), arrayOf(UpdateLifecycle::class, Lifecycled::class))

            val customerSession = K8.c_2(J8.b_2(rootQualifier, CustomerSession::class, null, SingletonDefinitions(12), definitionKind, emptyList()))
            module.a(customerSession)
            if (createdAtStart) {
                module.b(customerSession)
            }

            val pushNotificationHolder = K8.c_2(J8.b_2(rootQualifier, PushNotificationHolder::class, null, SingletonDefinitions(23), definitionKind, emptyList()))
            module.a(pushNotificationHolder)
            if (createdAtStart) {
                module.b(pushNotificationHolder)
            }

            val getAndUpdateLocalStreakData = K8.c_2(J8.b_2(rootQualifier, GetAndUpdateLocalStreakDataUseCase::class, null, SingletonDefinitions(27), definitionKind, emptyList()))
            module.a(getAndUpdateLocalStreakData)
            if (createdAtStart) {
                module.b(getAndUpdateLocalStreakData)
            }

            val getUnselectedStamps = K8.c_2(J8.b_2(rootQualifier, GetUnselectedStampsUseCase::class, null, SingletonDefinitions(28), definitionKind, emptyList()))
            module.a(getUnselectedStamps)
            if (createdAtStart) {
                module.b(getUnselectedStamps)
            }

            val getStreakStampStates = K8.c_2(J8.b_2(rootQualifier, GetStreakStampStatesUseCase::class, null, SingletonDefinitions(29), definitionKind, emptyList()))
            module.a(getStreakStampStates)
            if (createdAtStart) {
                module.b(getStreakStampStates)
            }

            // AuthConfig, TokenParser and NetworkMonitor come from DefinitionFactory but are still
            // registered as singletons here. The kind passed in, not the class that supplies the
            // body, decides their lifetime.
            val authConfig = K8.c_2(J8.b_2(rootQualifier, AuthConfig::class, null, DefinitionFactory(0), definitionKind, emptyList()))
            module.a(authConfig)
            if (createdAtStart) {
                module.b(authConfig)
            }

            val tokenParser = K8.c_2(J8.b_2(rootQualifier, TokenParser::class, null, DefinitionFactory(1), definitionKind, emptyList()))
            module.a(tokenParser)
            if (createdAtStart) {
                module.b(tokenParser)
            }

            val networkMonitor = K8.c_2(J8.b_2(rootQualifier, NetworkMonitor::class, null, DefinitionFactory(2), definitionKind, emptyList()))
            module.a(networkMonitor)
            if (createdAtStart) {
                module.b(networkMonitor)
            }

            val httpClientProvider = K8.c_2(J8.b_2(rootQualifier, HttpClientProvider::class, null, DataDefinitions(21), definitionKind, emptyList()))
            module.a(httpClientProvider)
            if (createdAtStart) {
                module.b(httpClientProvider)
            }

            val featureFlagRepository = K8.c_2(J8.b_2(rootQualifier, FeatureFlagRepository::class, null, DataDefinitions(22), definitionKind, emptyList()))
            module.a(featureFlagRepository)
            if (createdAtStart) {
                module.b(featureFlagRepository)
            }

            val apiServiceFactory = K8.c_2(J8.b_2(rootQualifier, ApiServiceFactory::class, null, DataDefinitions(24), definitionKind, emptyList()))
            module.a(apiServiceFactory)
            if (createdAtStart) {
                module.b(apiServiceFactory)
            }

            val customerApi = K8.c_2(J8.b_2(rootQualifier, CustomerApi::class, null, DataDefinitions(25), definitionKind, emptyList()))
            module.a(customerApi)
            if (createdAtStart) {
                module.b(customerApi)
            }

            val offersApi = K8.c_2(J8.b_2(rootQualifier, OffersApi::class, null, DataDefinitions(26), definitionKind, emptyList()))
            module.a(offersApi)
            if (createdAtStart) {
                module.b(offersApi)
            }

            val causesApi = K8.c_2(J8.b_2(rootQualifier, CausesApi::class, null, DataDefinitions(27), definitionKind, emptyList()))
            module.a(causesApi)
            if (createdAtStart) {
                module.b(causesApi)
            }

            val walletApi = K8.c_2(J8.b_2(rootQualifier, WalletApi::class, null, DataDefinitions(28), definitionKind, emptyList()))
            module.a(walletApi)
            if (createdAtStart) {
                module.b(walletApi)
            }

            val streaksApi = K8.c_2(J8.b_2(rootQualifier, StreaksApi::class, null, DataDefinitions(29), definitionKind, emptyList()))
            module.a(streaksApi)
            if (createdAtStart) {
                module.b(streaksApi)
            }

            val trackingClient = K8.c_2(J8.b_2(rootQualifier, TrackingClient::class, null, SingletonDefinitions(0), definitionKind, emptyList()))
            module.a(trackingClient)
            if (createdAtStart) {
                module.b(trackingClient)
            }

            val gamesApi = K8.c_2(J8.b_2(rootQualifier, GamesApi::class, null, SingletonDefinitions(2), definitionKind, emptyList()))
            module.a(gamesApi)
            if (createdAtStart) {
                module.b(gamesApi)
            }

            val ecommApi = K8.c_2(J8.b_2(rootQualifier, EcommApi::class, null, SingletonDefinitions(3), definitionKind, emptyList()))
            module.a(ecommApi)
            if (createdAtStart) {
                module.b(ecommApi)
            }

            val notificationsApi = K8.c_2(J8.b_2(rootQualifier, NotificationsApi::class, null, SingletonDefinitions(4), definitionKind, emptyList()))
            module.a(notificationsApi)
            if (createdAtStart) {
                module.b(notificationsApi)
            }

            val networkConfig = K8.c_2(J8.b_2(rootQualifier, NetworkConfig::class, null, SingletonDefinitions(6), definitionKind, emptyList()))
            module.a(networkConfig)
            if (createdAtStart) {
                module.b(networkConfig)
            }

            val authRepository = K8.c_2(J8.b_2(rootQualifier, AuthRepository::class, null, SingletonDefinitions(7), definitionKind, emptyList()))
            module.a(authRepository)
            if (createdAtStart) {
                module.b(authRepository)
            }

            val gamesRepository = K8.c_2(J8.b_2(rootQualifier, GamesRepository::class, null, SingletonDefinitions(8), definitionKind, emptyList()))
            module.a(gamesRepository)
            if (createdAtStart) {
                module.b(gamesRepository)
            }

            val notificationsRepository = K8.c_2(J8.b_2(rootQualifier, NotificationsRepository::class, null, SingletonDefinitions(9), definitionKind, emptyList()))
            module.a(notificationsRepository)
            if (createdAtStart) {
                module.b(notificationsRepository)
            }

            val preferencesStore = K8.c_2(J8.b_2(rootQualifier, PreferencesStore::class, null, SingletonDefinitions(10), definitionKind, emptyList()))
            module.a(preferencesStore)
            if (createdAtStart) {
                module.b(preferencesStore)
            }

            val notificationTopicsDependencies = K8.c_2(J8.b_2(rootQualifier, NotificationTopicsDependencies::class, null, SingletonDefinitions(11), definitionKind, emptyList()))
            module.a(notificationTopicsDependencies)
            if (createdAtStart) {
                module.b(notificationTopicsDependencies)
            }

            val customerDataSource = K8.c_2(J8.b_2(rootQualifier, CustomerDataSource::class, null, SingletonDefinitions(13), definitionKind, emptyList()))
            module.a(customerDataSource)
            if (createdAtStart) {
                module.b(customerDataSource)
            }

            val offersDataSource = K8.c_2(J8.b_2(rootQualifier, OffersDataSource::class, null, SingletonDefinitions(14), definitionKind, emptyList()))
            module.a(offersDataSource)
            if (createdAtStart) {
                module.b(offersDataSource)
            }

            val causesDataSource = K8.c_2(J8.b_2(rootQualifier, CausesDataSource::class, null, SingletonDefinitions(15), definitionKind, emptyList()))
            module.a(causesDataSource)
            if (createdAtStart) {
                module.b(causesDataSource)
            }

            val walletDataSource = K8.c_2(J8.b_2(rootQualifier, WalletDataSource::class, null, SingletonDefinitions(16), definitionKind, emptyList()))
            module.a(walletDataSource)
            if (createdAtStart) {
                module.b(walletDataSource)
            }

            val streaksDataSource = K8.c_2(J8.b_2(rootQualifier, StreaksDataSource::class, null, SingletonDefinitions(18), definitionKind, emptyList()))
            module.a(streaksDataSource)
            if (createdAtStart) {
                module.b(streaksDataSource)
            }

            val secureStorage = K8.c_2(J8.b_2(rootQualifier, SecureStorage::class, null, SingletonDefinitions(19), definitionKind, emptyList()))
            module.a(secureStorage)
            if (createdAtStart) {
                module.b(secureStorage)
            }
            // Returns Unit because the module is changed in place. The caller's module receives
            // all these registrations as a side effect.
            Unit
        }
        // All the screen-level definitions are kept in a separate method so that this branch stays
        // short.
        12 -> defineModules(value)
        13 -> {
            // A module holding only AppStateHolder, so it can be loaded or left out independently
            // of the larger modules.
            val module = value as M8.a_2
            val rootQualifier = P8.a_2.c
            val definitionKind = J8.c_2.Singleton

            val appStateHolder = K8.c_2(J8.b_2(rootQualifier, AppStateHolder::class, null, ComponentDefinitions(17), definitionKind, emptyList()))
            module.a(appStateHolder)
            // Unlike the other module branches, the flag is read inline because only one
            // definition is registered.
            if (module.a) {
                module.b(appStateHolder)
            }
            Unit
        }
        14 -> {
            value as i1
            true
        }
        15 -> {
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
            val view = value as WebView
            // Pages loaded into this view run scripts and can use DOM storage.
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            // LOAD_NO_CACHE makes every load fetch from the network, so the view never serves
            // stale content, at the cost of extra traffic.
            view.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            Unit
        }
        21 -> {
            // Registers two feature-toggle sources as separate singletons.
            val module = value as M8.a_2
            val rootQualifier = P8.a_2.c
            val definitionKind = J8.c_2.Singleton

            val defaultFeatureToggles = K8.c_2(J8.b_2(rootQualifier, DefaultFeatureToggles::class, null, ComponentDefinitions(18), definitionKind, emptyList()))
            module.a(defaultFeatureToggles)
            val createdAtStart = module.a
            if (createdAtStart) {
                module.b(defaultFeatureToggles)
            }
            // The binding wraps the definition just added, so it must follow the registration.
            // After it, the default toggles can also be found by the FeatureToggles type.
            h0.d_2.J(J8.d_2(module, defaultFeatureToggles), FeatureToggles::class)

            val remoteFeatureToggles = K8.c_2(J8.b_2(rootQualifier, RemoteFeatureToggles::class, null, ComponentDefinitions(19), definitionKind, emptyList()))
            module.a(remoteFeatureToggles)
            if (createdAtStart) {
                module.b(remoteFeatureToggles)
            }
            // The remote toggles are bound to FeatureToggles as well, so both sources are exposed
            // under that one type. The order of these two bindings is kept as written.
            h0.d_2.J(J8.d_2(module, remoteFeatureToggles), FeatureToggles::class)
            Unit
        }
        22 -> {
            // Registers app-wide services: messaging, cookies, dispatchers, analytics and remote
            // config.
            val module = value as M8.a_2
            val rootQualifier = P8.a_2.c
            val definitionKind = J8.c_2.Singleton

            val firstLibraryService = K8.c_2(J8.b_2(rootQualifier, I6.d_2::class, null, ComponentDefinitions(26), definitionKind, emptyList()))
            module.a(firstLibraryService)
            // The flag is read once and applies to every singleton in this block, except
            // StartupObserver, which is handled separately below.
            val createdAtStart = module.a
            if (createdAtStart) {
                module.b(firstLibraryService)
            }

            val secondLibraryService = K8.c_2(J8.b_2(rootQualifier, P5.c_2::class, null, AppDefinitions(2), definitionKind, emptyList()))
            module.a(secondLibraryService)
            if (createdAtStart) {
                module.b(secondLibraryService)
            }

            val firebaseMessaging = K8.c_2(J8.b_2(rootQualifier, FirebaseMessaging::class, null, AppDefinitions(3), definitionKind, emptyList()))
            module.a(firebaseMessaging)
            if (createdAtStart) {
                module.b(firebaseMessaging)
            }

            val messagingTokenHolder = K8.c_2(J8.b_2(rootQualifier, MessagingTokenHolder::class, null, AppDefinitions(4), definitionKind, emptyList()))
            module.a(messagingTokenHolder)
            if (createdAtStart) {
                module.b(messagingTokenHolder)
            }

            val cookiePreloader = K8.c_2(J8.b_2(rootQualifier, CookiePreloader::class, null, ComponentDefinitions(20), definitionKind, emptyList()))
            module.a(cookiePreloader)
            if (createdAtStart) {
                module.b(cookiePreloader)
            }

            val dispatcherProvider = K8.c_2(J8.b_2(rootQualifier, DispatcherProvider::class, null, ComponentDefinitions(21), definitionKind, emptyList()))
            module.a(dispatcherProvider)
            if (createdAtStart) {
                module.b(dispatcherProvider)
            }

            val analyticsState = K8.c_2(J8.b_2(rootQualifier, AnalyticsState::class, null, ComponentDefinitions(22), definitionKind, emptyList()))
            module.a(analyticsState)
            if (createdAtStart) {
                module.b(analyticsState)
            }

            // Always created at start, whatever the module setting
            val startupObserver = K8.c_2(J8.b_2(rootQualifier, StartupObserver::class, null, ComponentDefinitions(23), definitionKind, emptyList()))
            module.a(startupObserver)
            module.b(startupObserver)

            // Factory definitions give a new instance on every lookup and are never created
            // eagerly. That is why the entries below that use this kind have no module.b call.
            val factoryKind = J8.c_2.Factory
            // K8.a_2 wraps factory definitions, while K8.c_2 wraps singletons. The wrapper must
            // match the kind passed to J8.b_2.
            val accessibilityManager = K8.a_2(J8.b_2(rootQualifier, AccessibilityManager::class, null, ComponentDefinitions(24), factoryKind, emptyList()))
            module.a(accessibilityManager)

            val thirdLibraryService = K8.c_2(J8.b_2(rootQualifier, s5.d_2::class, null, ComponentDefinitions(25), definitionKind, emptyList()))
            module.a(thirdLibraryService)
            if (createdAtStart) {
                module.b(thirdLibraryService)
            }

            val analyticsTracker = K8.c_2(J8.b_2(rootQualifier, AnalyticsTracker::class, null, ComponentDefinitions(27), definitionKind, emptyList()))
            module.a(analyticsTracker)
            if (createdAtStart) {
                module.b(analyticsTracker)
            }

            val authAttemptBuilder = K8.a_2(J8.b_2(rootQualifier, AuthAttemptBuilder::class, null, ComponentDefinitions(28), factoryKind, emptyList()))
            module.a(authAttemptBuilder)

            val reviewFlow = K8.a_2(J8.b_2(rootQualifier, ReviewFlow::class, null, ComponentDefinitions(29), factoryKind, emptyList()))
            module.a(reviewFlow)

            val analyticsEventLogger = K8.c_2(J8.b_2(rootQualifier, AnalyticsEventLogger::class, null, AppDefinitions(0), definitionKind, emptyList()))
            module.a(analyticsEventLogger)
            if (createdAtStart) {
                module.b(analyticsEventLogger)
            }

            val configRepository = K8.c_2(J8.b_2(rootQualifier, ConfigRepository::class, null, AppDefinitions(1), definitionKind, emptyList()))
            module.a(configRepository)
            if (createdAtStart) {
                module.b(configRepository)
            }
            Unit
        }
        23 -> {
            // Kinds 23 to 28 and the else branch all configure a navigation argument builder by
            // setting its type. Only kind 23 also sets the builder's a.a flag to true.
            val builder = value as S1.m_2
            builder.a(f7.a_2.m)
            // This flag is set after the type, on the builder's inner object. It is the only
            // difference between kind 23 and kinds 25 and 28.
            builder.a.a = true
            Unit
        }
        24 -> {
            val builder = value as S1.m_2
            // Kinds 24 and 26 are identical. Both use the serializable navigation type.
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
            // Kind 27 alone uses the parcelable navigation type. The argument passed with it must
            // match that type.
            builder.a(ParcelableNavType.instance)
            Unit
        }
        28 -> {
            val builder = value as S1.m_2
            builder.a(f7.a_2.m)
            Unit
        }
        else -> {
            val builder = value as S1.m_2
            // Unknown kinds fall back to the same type as kinds 25 and 28, so a mistyped kind
            // fails silently instead of throwing.
            builder.a(f7.a_2.m)
            Unit
        }
    }

    /**
     * Registers every view model and loader as a factory, so each lookup builds a fresh instance
     * and none is created at start. Returns Unit, matching the other module branches.
     */
    private fun defineModules(value: Any?): Any {
        val module = value as M8.a_2
        val rootQualifier = P8.a_2.c
        // Factory is used for all entries. Switching one to Singleton would also need the K8.c_2
        // wrapper and the module.b eager-creation step used above.
        val definitionKind = J8.c_2.Factory

        // Entries may be listed in any order within this module, but each class should be
        // registered only once. Each index must also match the body its definition class expects.
        module.a(K8.a_2(J8.b_2(rootQualifier, NotificationPromptViewModel::class, null, DefinitionFactory(13), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, CustomerSignInViewModel::class, null, DefinitionFactory(5), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, StreakViewModel::class, null, DefinitionFactory(17), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, GameContentModel::class, null, DefinitionFactory(29), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, OffersLoader::class, null, ComponentDefinitions(4), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, CauseViewModel::class, null, ComponentDefinitions(6), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, AmountViewModel::class, null, ComponentDefinitions(7), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, DonateViewModel::class, null, ComponentDefinitions(8), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, SettingsViewModel::class, null, ComponentDefinitions(9), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, HomeViewModel::class, null, ComponentDefinitions(10), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, BraveZoViewModel::class, null, DefinitionFactory(24), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, EcommSearchViewModel::class, null, ComponentDefinitions(5), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, LiveViewModel::class, null, ComponentDefinitions(11), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, BubbleNotificationViewModel::class, null, ComponentDefinitions(12), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, NotificationTopicsViewModel::class, null, ComponentDefinitions(13), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, GamesViewModel::class, null, ComponentDefinitions(14), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, WalletViewModel::class, null, ComponentDefinitions(15), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, RalnoRelViewModel::class, null, ComponentDefinitions(16), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, OffersCompletionViewModel::class, null, DefinitionFactory(3), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, OfferViewModel::class, null, DefinitionFactory(4), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, DeleteAccountViewModel::class, null, DefinitionFactory(6), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, CausesViewModel::class, null, DefinitionFactory(7), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, CauseFilterViewModel::class, null, DefinitionFactory(8), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, CauseFilterSelectionViewModel::class, null, DefinitionFactory(9), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, RegularOffersViewModel::class, null, DefinitionFactory(10), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, EcommOffersViewModel::class, null, DefinitionFactory(11), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, OfferSelectionViewModel::class, null, DefinitionFactory(12), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, FlowViewModel::class, null, DefinitionFactory(14), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, StampViewModel::class, null, DefinitionFactory(15), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, StreaksViewModel::class, null, DefinitionFactory(16), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, QuadeTraViewModel::class, null, DefinitionFactory(18), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, AnalyticsEventsViewModel::class, null, DefinitionFactory(19), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, NudgeViewModel::class, null, DefinitionFactory(20), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, OffersViewModel::class, null, DefinitionFactory(21), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, CustomerProfileViewModel::class, null, DefinitionFactory(22), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, CustomerSignUpViewModel::class, null, DefinitionFactory(23), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, EnterPhoneViewModel::class, null, DefinitionFactory(25), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, CauseActionsViewModel::class, null, DefinitionFactory(26), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, ResendOtpViewModel::class, null, DefinitionFactory(27), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, InteractiveGameViewModel::class, null, DefinitionFactory(28), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, PushNotificationViewModel::class, null, ComponentDefinitions(0), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, CauseDetailsViewModel::class, null, ComponentDefinitions(1), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, CauseSelectionViewModel::class, null, ComponentDefinitions(2), definitionKind, emptyList())))
        module.a(K8.a_2(J8.b_2(rootQualifier, CauseListViewModel::class, null, ComponentDefinitions(3), definitionKind, emptyList())))
        return Unit
    }
}
