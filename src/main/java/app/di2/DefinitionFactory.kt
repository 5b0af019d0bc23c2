package app.di2

import android.content.Context
import android.view.accessibility.AccessibilityManager
import app.actions.StreakViewModel
import app.analytics.AnalyticsState
import app.animation.IntentHelper
import app.auth.AuthViewModel
import app.auth.SignOutViewModel
import app.bubble.BubbleNotificationManager
import app.causes.CauseDetailsViewModel
import app.causes.CauseFilterSelectionViewModel
import app.causes.CausesViewModel
import app.config.UpdateLifecycle
import app.alteza.QuadeTraViewModel
import app.alteza.CoopLiveViewModel
import app.content.link.SearchService
import app.customer.ApiService
import app.customer.CustomerRepository
import app.crashreport.CrashReporter
import app.deleteaccount.DeleteAccountViewModel
import app.di.AppDependencies
import app.flow.FlowHandler
import app.flow.FlowSource
import app.games.GamesTokenHolder
import app.games2.GameContentModel
import app.login.initial.InitialLoginViewModel
import app.membership.StampPresenter
import app.nudge.ContentState
import app.nudge.NudgeRepositoryHolder
import app.nudge.NudgeRepositoryOwner
import app.offers.EcommOffersViewModel
import app.offers.OffersFlagHolder
import app.offers.OffersLoader
import app.offers.OffersRepositoryHolder
import app.offers.OffersRepositoryHolder2
import app.offers.RegularOffersCache
import app.offers.RemainingSelectionsCounter
import app.offers.WalletOffersFlag
import app.repository.AppStateRepository
import app.salesforce.PushNotificationRepository
import app.salesforce.SalesforceSubscriberManager
import app.salesforce.Topic
import app.salesforce.TopicsProvider
import app.screen.CustomerSignInViewModel
import app.streaks.GetAndUpdateLocalStreakDataUseCase
import app.streaks.GetStreakStampStatesUseCase
import app.streaks.GetUnselectedStampsUseCase
import app.streaks.StreaksRepositoryHolder
import app.notifications.NotificationPermissionStatusProvider
import app.notifications.NotificationPromptUseCase
import app.notifications.NotificationPromptViewModel
import app.notifications2.NotificationTopicsViewModel
import app.notifications2.PushNotificationDependencies
import app.notifications2.PushNotificationHolder
import app.wallet.WalletViewModel
import auth.HttpClient
import auth.SignOutBroadcaster
import ecomm.BraveZoSettingsViewModel
import S7.B_2
import donate.AmountViewModel
import donation.DonateViewModel
import keys.AppConfig2
import regularoffers.RegularOffersViewModel
import walletoffers.WalletOffersViewModel
import customergames.CustomerGamesViewModel
import configscreen.ConfigViewModel
import signout.SignOutCoordinator
import accountdeletion.AccountDeletionService
import customerdetails.CustomerDetailsViewModel
import customerinfo.CustomerViewModel
import loyalty.MembershipRepository
import loyalty.PointsRepository
import cache.CacheStore
import tracking.TrackingRepository
import storage.NotificationStorage
import storage.ScanRepository
import gamesauth.GamesAuthRepository
import wallet.BalanceFetcher
import wallet.CustomerHolder
import wallet.CustomerSession
import wallet.CustomerSource
import wallet.FeatureFlagGate
import wallet.FeatureFlagProvider
import java.util.InvalidPropertiesFormatException
import org.koin.core.error.DefinitionParameterException
import uk.co.meldenia.app.engine.models.EcommNativeAvailability
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod

/**
 * Koin definition body; [kind] selects which dependency is built from the scope and parameters.
 */
class DefinitionFactory(val kind: Int) : Function2<Q8.a_2, N8.a_2, Any> {
    /**
     * Each branch builds a new instance on every call. Nothing here caches or reuses a result. Any
     * value of kind outside 0..28 falls through to the else branch and builds an AuthViewModel.
     */
    override fun invoke(p1: Q8.a_2, p2: N8.a_2): Any = when (kind) {
        // Branches 0 and 1 build different holder types from the same ContentState lookup. Whether
        // they share one ContentState instance depends on how ContentState is defined in the
        // scope.
        0 -> NudgeRepositoryOwner(p1.a(null, null, ContentState::class) as ContentState)
        1 -> NudgeRepositoryHolder(p1.a(null, null, ContentState::class) as ContentState)
        2 -> GetUnselectedStampsUseCase(p1.a(null, null, GetAndUpdateLocalStreakDataUseCase::class) as GetAndUpdateLocalStreakDataUseCase, p1.a(null, null, AppConfig2::class) as AppConfig2)
        3 -> RegularOffersViewModel(p1.a(null, null, RegularOffersCache::class) as RegularOffersCache, p1.a(null, null, ScanRepository::class) as ScanRepository, p1.a(null, null, RemainingSelectionsCounter::class) as RemainingSelectionsCounter, p1.a(null, null, EcommOffersViewModel::class) as EcommOffersViewModel)
        4 -> WalletOffersViewModel(p1.a(null, null, RemainingSelectionsCounter::class) as RemainingSelectionsCounter, p1.a(null, null, EcommOffersViewModel::class) as EcommOffersViewModel)
        5 -> CustomerSignInViewModel(p1.a(null, null, CustomerRepository::class) as CustomerRepository, p1.a(null, null, SignOutBroadcaster::class) as SignOutBroadcaster, p1.a(null, null, B_2::class) as B_2)
        6 -> CustomerGamesViewModel(p1.a(null, null, CustomerRepository::class) as CustomerRepository, p1.a(null, null, ApiService::class) as ApiService, p1.a(null, null, UpdateLifecycle::class) as UpdateLifecycle, p1.a(null, null, PointsRepository::class) as PointsRepository, p1.a(null, null, TrackingRepository::class) as TrackingRepository, p1.a(null, null, GamesAuthRepository::class) as GamesAuthRepository, p1.a(null, null, SalesforceSubscriberManager::class) as SalesforceSubscriberManager, p1.a(null, null, CacheStore::class) as CacheStore)
        // CausesRepository is named in full as app.cause2.CausesRepository, and branches 7 to 9
        // all resolve that same type. ResourceProvider is likewise named in full as
        // wallet.ResourceProvider.
        7 -> CausesViewModel(p1.a(null, null, app.cause2.CausesRepository::class) as app.cause2.CausesRepository, p1.a(null, null, wallet.ResourceProvider::class) as wallet.ResourceProvider)
        8 -> CauseFilterSelectionViewModel(p1.a(null, null, app.cause2.CausesRepository::class) as app.cause2.CausesRepository)
        9 -> CauseDetailsViewModel(p1.a(null, null, app.cause2.CausesRepository::class) as app.cause2.CausesRepository)
        10 -> CustomerDetailsViewModel(p1.a(null, null, CustomerRepository::class) as CustomerRepository)
        // Only the Resources of the resolved Context reach AmountViewModel, not the Context
        // itself.
        11 -> AmountViewModel(p1.a(null, null, CustomerRepository::class) as CustomerRepository, (p1.a(null, null, Context::class) as Context).getResources())
        12 -> CustomerViewModel(p1.a(null, null, CustomerRepository::class) as CustomerRepository)
        13 -> NotificationPromptViewModel(p1.a(null, null, PushNotificationRepository::class) as PushNotificationRepository, p1.a(null, null, NotificationPermissionStatusProvider::class) as NotificationPermissionStatusProvider, p1.a(null, null, NotificationPromptUseCase::class) as NotificationPromptUseCase)
        14 -> DonateViewModel(p1.a(null, null, CrashReporter::class) as CrashReporter, p1.a(null, null, CustomerRepository::class) as CustomerRepository)
        15 -> BubbleNotificationManager(p1.a(null, null, AccessibilityManager::class) as AccessibilityManager, p1.a(null, null, AppStateRepository::class) as AppStateRepository)
        16 -> {
            // The dependencies are resolved in this order, but they are passed to
            // NotificationTopicsViewModel in a different order. When adding or removing a
            // dependency, keep the argument list matched to the constructor's parameter order, not
            // to these lines.
            val permissionStatusProvider = p1.a(null, null, NotificationPermissionStatusProvider::class) as NotificationPermissionStatusProvider
            val notificationStorage = p1.a(null, null, NotificationStorage::class) as NotificationStorage
            val pushNotificationHolder = p1.a(null, null, PushNotificationHolder::class) as PushNotificationHolder
            val pushNotificationDependencies = p1.a(null, null, PushNotificationDependencies::class) as PushNotificationDependencies
            // AppDependencies must be among the call parameters. A null or missing value stops
            // construction with DefinitionParameterException, before TopicsProvider is resolved.
            // So a caller cannot get this view model without supplying it.
            val appDependencies = p2.d(AppDependencies::class) as AppDependencies?
                ?: throw DefinitionParameterException("No value found for type '" + S8.a_2.a(AppDependencies::class) + "'")
            // The topics provider is resolved with the app dependencies passed on as its parameter.
            val topicsProvider = p1.a(null, x2.C_2.S(appDependencies), TopicsProvider::class) as TopicsProvider
            val promptUseCase = p1.a(null, null, NotificationPromptUseCase::class) as NotificationPromptUseCase
            // Unlike AppDependencies, Topic is optional. When no Topic parameter is passed, null
            // goes to the view model and no exception is thrown.
            val topic = p2.d(Topic::class) as Topic?
            val dispatcher = p1.a(null, null, B_2::class) as B_2
            NotificationTopicsViewModel(permissionStatusProvider, pushNotificationDependencies, pushNotificationHolder, notificationStorage, topicsProvider, promptUseCase, topic, dispatcher)
        }
        17 -> SignOutViewModel(p1.a(null, null, HttpClient::class) as HttpClient, p1.a(null, null, SignOutBroadcaster::class) as SignOutBroadcaster)
        // The String parameter is read with p2.a, not the nullable p2.d that other branches use.
        // The caller must supply a String for this definition.
        18 -> CoopLiveViewModel(p2.a(String::class) as String)
        19 -> {
            // A missing availability value is reported as InvalidPropertiesFormatException rather
            // than DefinitionParameterException. Code that catches failures from this factory sees
            // a different exception type for this definition.
            val availability: EcommNativeAvailability? = p2.d(EcommNativeAvailability::class) as EcommNativeAvailability?
            if (availability == null) throw InvalidPropertiesFormatException("Availability must be provided")
            // IntentHelper is created directly here and not resolved from the scope. Each view
            // model gets its own instance, and overriding IntentHelper in the container has no
            // effect on this definition.
            BraveZoSettingsViewModel(availability, IntentHelper(), p1.a(null, null, AnalyticsState::class) as AnalyticsState, p1.a(null, null, B_2::class) as B_2)
        }
        // Both the String and the GamePageHandleMethod parameters are required. If either is
        // absent, construction fails with DefinitionParameterException naming the missing type.
        // The scope lookups after them are not reached.
        20 -> GameContentModel(p2.d(String::class) as String? ?: throw DefinitionParameterException("No value found for type '" + S8.a_2.a(String::class) + "'"), p2.d(GamePageHandleMethod::class) as GamePageHandleMethod? ?: throw DefinitionParameterException("No value found for type '" + S8.a_2.a(GamePageHandleMethod::class) + "'"), p1.a(null, null, OffersRepositoryHolder::class) as OffersRepositoryHolder, p1.a(null, null, GamesTokenHolder::class) as GamesTokenHolder, p1.a(null, null, B_2::class) as B_2)
        21 -> {
            val customerHolder = p1.a(null, null, CustomerHolder::class) as CustomerHolder
            val balanceFetcher = p1.a(null, null, BalanceFetcher::class) as BalanceFetcher
            val customerSession = p1.a(null, null, CustomerSession::class) as CustomerSession
            val stampStatesUseCase = p1.a(null, null, GetStreakStampStatesUseCase::class) as GetStreakStampStatesUseCase
            val offersRepositoryHolder2 = p1.a(null, null, OffersRepositoryHolder2::class) as OffersRepositoryHolder2
            val resourceProvider = p1.a(null, null, wallet.ResourceProvider::class) as wallet.ResourceProvider
            val featureFlagProvider = p1.a(null, null, FeatureFlagProvider::class) as FeatureFlagProvider
            val appConfig = p1.a(null, null, AppConfig2::class) as AppConfig2
            val dispatcher = p1.a(null, null, B_2::class) as B_2
            val offersFlagHolder = p1.a(null, null, OffersFlagHolder::class) as OffersFlagHolder
            val walletOffersFlag = p1.a(null, null, WalletOffersFlag::class) as WalletOffersFlag
            val offersLoader = p1.a(null, null, OffersLoader::class) as OffersLoader
            val flowSource = p1.a(null, null, FlowSource::class) as FlowSource
            val flowHandler = p1.a(null, null, FlowHandler::class) as FlowHandler
            // The local variables are declared in a different order from the WalletViewModel
            // constructor arguments. The argument list is what must match the constructor.
            WalletViewModel(customerHolder, balanceFetcher, customerSession, resourceProvider, featureFlagProvider, walletOffersFlag, offersLoader, stampStatesUseCase, offersRepositoryHolder2, offersFlagHolder, flowSource, flowHandler, appConfig, dispatcher)
        }
        22 -> {
            val membershipRepository = p1.a(null, null, MembershipRepository::class) as MembershipRepository
            val customerSource = p1.a(null, null, CustomerSource::class) as CustomerSource
            val customerSession = p1.a(null, null, CustomerSession::class) as CustomerSession
            val customerHolder = p1.a(null, null, CustomerHolder::class) as CustomerHolder
            val dispatcher = p1.a(null, null, B_2::class) as B_2
            // The dependencies are passed in a different order from the one they are resolved in,
            // so the argument list follows the StampPresenter constructor.
            StampPresenter(customerSource, customerHolder, customerSession, membershipRepository, dispatcher)
        }
        23 -> {
            val dispatcher = p1.a(null, null, B_2::class) as B_2
            // The dispatcher is resolved before AccountDeletionService, while the constructor
            // takes the service first.
            DeleteAccountViewModel(p1.a(null, null, AccountDeletionService::class) as AccountDeletionService, dispatcher)
        }
        // The page identifier String is read with p2.a, as in the CoopLiveViewModel branch. It is
        // the first constructor argument, ahead of the scope-resolved services.
        24 -> QuadeTraViewModel(p2.a(String::class) as String, p1.a(null, null, SearchService::class) as SearchService, p1.a(null, null, PushNotificationRepository::class) as PushNotificationRepository, p1.a(null, null, B_2::class) as B_2)
        25 -> SignOutCoordinator(p1.a(null, null, SignOutBroadcaster::class) as SignOutBroadcaster, p1.a(null, null, Context::class) as Context, p1.a(null, null, B_2::class) as B_2)
        26 -> InitialLoginViewModel(p1.a(null, null, FeatureFlagGate::class) as FeatureFlagGate, p1.a(null, null, B_2::class) as B_2)
        27 -> StreakViewModel(p1.a(null, null, StreaksRepositoryHolder::class) as StreaksRepositoryHolder, p1.a(null, null, B_2::class) as B_2)
        28 -> ConfigViewModel(p1.a(null, null, AppConfig2::class) as AppConfig2, p1.a(null, null, B_2::class) as B_2)
        else -> AuthViewModel(p1.a(null, null, HttpClient::class) as HttpClient)
    }
}
