/*
 * Provides the body of Koin definitions as one function object whose integer kind picks which of
 * thirty branches runs. Kinds 0 through 28 each build one specific object, and every other value
 * builds AuthViewModel. Each branch resolves its collaborators by class from the Scope passed as
 * p1. Some branches also read caller-supplied values from the ParametersHolder passed as p2. Some
 * of those parameters are required and raise an exception when absent, while the Topic for kind 16
 * may be null.
 */
package app.di2

import org.koin.ext.getFullName
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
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
import app.account.delete.DeleteAccountViewModel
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
import app.deleteaccount.DeleteAccountService as AccountDeletionService
import customerdetails.CustomerDetailsViewModel
import customerinfo.CustomerViewModel
import loyalty.MembershipRepository
import loyalty.PointsRepository
import cache.CacheStore
import tracking.TrackingRepository
import app.storage.NotificationStorage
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
import org.koin.core.parameter.parametersOf
import uk.co.meldenia.app.engine.models.EcommNativeAvailability
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod

/**
 * Koin definition body; [kind] selects which dependency is built from the scope and parameters.
 */
class DefinitionFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Branches on kind once per call, constructs a new object every time and returns it typed as
     * Any, so the caller must know which kind maps to which type. For example, kind 10 yields
     * CustomerDetailsViewModel.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (kind) {
        // Kinds 0 and 1 build two different types from the same ContentState lookup; whether both
        // receive one shared instance depends on how ContentState is registered in the scope.
        0 -> NudgeRepositoryOwner(p1.get<ContentState>(ContentState::class))
        1 -> NudgeRepositoryHolder(p1.get<ContentState>(ContentState::class))
        2 -> GetUnselectedStampsUseCase(p1.get<GetAndUpdateLocalStreakDataUseCase>(GetAndUpdateLocalStreakDataUseCase::class), p1.get<AppConfig2>(AppConfig2::class))
        // RegularOffersViewModel and WalletOffersViewModel (kind 4) both take
        // RemainingSelectionsCounter and EcommOffersViewModel. That view model is resolved from
        // the scope as a dependency rather than constructed here.
        3 -> RegularOffersViewModel(p1.get<RegularOffersCache>(RegularOffersCache::class), p1.get<ScanRepository>(ScanRepository::class), p1.get<RemainingSelectionsCounter>(RemainingSelectionsCounter::class), p1.get<EcommOffersViewModel>(EcommOffersViewModel::class))
        4 -> WalletOffersViewModel(p1.get<RemainingSelectionsCounter>(RemainingSelectionsCounter::class), p1.get<EcommOffersViewModel>(EcommOffersViewModel::class))
        5 -> CustomerSignInViewModel(p1.get<CustomerRepository>(CustomerRepository::class), p1.get<SignOutBroadcaster>(SignOutBroadcaster::class), p1.get<B_2>(B_2::class))
        6 -> CustomerGamesViewModel(p1.get<CustomerRepository>(CustomerRepository::class), p1.get<ApiService>(ApiService::class), p1.get<UpdateLifecycle>(UpdateLifecycle::class), p1.get<PointsRepository>(PointsRepository::class), p1.get<TrackingRepository>(TrackingRepository::class), p1.get<GamesAuthRepository>(GamesAuthRepository::class), p1.get<SalesforceSubscriberManager>(SalesforceSubscriberManager::class), p1.get<CacheStore>(CacheStore::class))
        // Kinds 7 to 9 all resolve CausesRepository by its fully qualified app.cause2 name, since
        // it is not imported. Only kind 7 also needs wallet.ResourceProvider.
        7 -> CausesViewModel(p1.get<app.cause2.CausesRepository>(app.cause2.CausesRepository::class), p1.get<wallet.ResourceProvider>(wallet.ResourceProvider::class))
        8 -> CauseFilterSelectionViewModel(p1.get<app.cause2.CausesRepository>(app.cause2.CausesRepository::class))
        9 -> CauseDetailsViewModel(p1.get<app.cause2.CausesRepository>(app.cause2.CausesRepository::class))
        10 -> CustomerDetailsViewModel(p1.get<CustomerRepository>(CustomerRepository::class))
        // Only the Resources of the resolved Context reach AmountViewModel, read once when this
        // branch runs.
        11 -> AmountViewModel(p1.get<CustomerRepository>(CustomerRepository::class), (p1.get<Context>(Context::class)).getResources())
        12 -> CustomerViewModel(p1.get<CustomerRepository>(CustomerRepository::class))
        // The NotificationPromptUseCase resolved here is the same type that kind 16 resolves for
        // NotificationTopicsViewModel.
        13 -> NotificationPromptViewModel(p1.get<PushNotificationRepository>(PushNotificationRepository::class), p1.get<NotificationPermissionStatusProvider>(NotificationPermissionStatusProvider::class), p1.get<NotificationPromptUseCase>(NotificationPromptUseCase::class))
        14 -> DonateViewModel(p1.get<CrashReporter>(CrashReporter::class), p1.get<CustomerRepository>(CustomerRepository::class))
        15 -> BubbleNotificationManager(p1.get<AccessibilityManager>(AccessibilityManager::class), p1.get<AppStateRepository>(AppStateRepository::class))
        16 -> {
            val permissionStatusProvider = p1.get<NotificationPermissionStatusProvider>(NotificationPermissionStatusProvider::class)
            val notificationStorage = p1.get<NotificationStorage>(NotificationStorage::class)
            val pushNotificationHolder = p1.get<PushNotificationHolder>(PushNotificationHolder::class)
            val pushNotificationDependencies = p1.get<PushNotificationDependencies>(PushNotificationDependencies::class)
            // Runs after the four scope lookups above, so those are resolved even when this
            // parameter is missing. Absence raises DefinitionParameterException naming the full
            // class name of AppDependencies.
            val appDependencies = p2.getOrNull<AppDependencies>(AppDependencies::class)
                ?: throw DefinitionParameterException("No value found for type '" + AppDependencies::class.getFullName() + "'")
            // The topics provider is resolved with the app dependencies passed on as its parameter.
            val topicsProvider = p1.get<TopicsProvider>(TopicsProvider::class) { parametersOf(appDependencies) }
            val promptUseCase = p1.get<NotificationPromptUseCase>(NotificationPromptUseCase::class)
            // Topic is optional; a missing value is passed through to the view model as null
            // rather than failing.
            val topic = p2.getOrNull<Topic>(Topic::class)
            val dispatcher = p1.get<B_2>(B_2::class)
            // Constructor arguments are positional and follow a different order from the
            // resolution above. For example, pushNotificationDependencies is resolved fourth but
            // passed second, so keep the arguments matched to the constructor when editing.
            NotificationTopicsViewModel(permissionStatusProvider, pushNotificationDependencies, pushNotificationHolder, notificationStorage, topicsProvider, promptUseCase, topic, dispatcher)
        }
        17 -> SignOutViewModel(p1.get<HttpClient>(HttpClient::class), p1.get<SignOutBroadcaster>(SignOutBroadcaster::class))
        // The String is taken from the parameters by type, so the caller must pass one when
        // requesting kind 18. Kind 24 reads its String the same way.
        18 -> CoopLiveViewModel(p2.get<String>())
        19 -> {
            val availability: EcommNativeAvailability? = p2.getOrNull<EcommNativeAvailability>(EcommNativeAvailability::class)
            // A missing availability throws InvalidPropertiesFormatException here, not the
            // DefinitionParameterException used by kinds 16 and 20, so a caller catching only one
            // of these types will not catch the other.
            if (availability == null) throw InvalidPropertiesFormatException("Availability must be provided")
            // IntentHelper is constructed directly rather than resolved, so each
            // BraveZoSettingsViewModel gets its own new instance.
            BraveZoSettingsViewModel(availability, IntentHelper(), p1.get<AnalyticsState>(AnalyticsState::class), p1.get<B_2>(B_2::class))
        }
        // Arguments evaluate left to right. The String parameter is checked first, then
        // GamePageHandleMethod, and the three scope lookups run only if both are present.
        20 -> GameContentModel(p2.getOrNull<String>(String::class) ?: throw DefinitionParameterException("No value found for type '" + String::class.getFullName() + "'"), p2.getOrNull<GamePageHandleMethod>(GamePageHandleMethod::class) ?: throw DefinitionParameterException("No value found for type '" + GamePageHandleMethod::class.getFullName() + "'"), p1.get<OffersRepositoryHolder>(OffersRepositoryHolder::class), p1.get<GamesTokenHolder>(GamesTokenHolder::class), p1.get<B_2>(B_2::class))
        21 -> {
            val customerHolder = p1.get<CustomerHolder>(CustomerHolder::class)
            val balanceFetcher = p1.get<BalanceFetcher>(BalanceFetcher::class)
            val customerSession = p1.get<CustomerSession>(CustomerSession::class)
            val stampStatesUseCase = p1.get<GetStreakStampStatesUseCase>(GetStreakStampStatesUseCase::class)
            val offersRepositoryHolder2 = p1.get<OffersRepositoryHolder2>(OffersRepositoryHolder2::class)
            val resourceProvider = p1.get<wallet.ResourceProvider>(wallet.ResourceProvider::class)
            val featureFlagProvider = p1.get<FeatureFlagProvider>(FeatureFlagProvider::class)
            val appConfig = p1.get<AppConfig2>(AppConfig2::class)
            val dispatcher = p1.get<B_2>(B_2::class)
            val offersFlagHolder = p1.get<OffersFlagHolder>(OffersFlagHolder::class)
            val walletOffersFlag = p1.get<WalletOffersFlag>(WalletOffersFlag::class)
            val offersLoader = p1.get<OffersLoader>(OffersLoader::class)
            val flowSource = p1.get<FlowSource>(FlowSource::class)
            val flowHandler = p1.get<FlowHandler>(FlowHandler::class)
            // Fourteen collaborators are resolved in one order and passed in another. For example,
            // stampStatesUseCase is resolved fourth but passed eighth, so positional mistakes here
            // compile only if neighbouring parameter types happen to match.
            WalletViewModel(customerHolder, balanceFetcher, customerSession, resourceProvider, featureFlagProvider, walletOffersFlag, offersLoader, stampStatesUseCase, offersRepositoryHolder2, offersFlagHolder, flowSource, flowHandler, appConfig, dispatcher)
        }
        22 -> {
            val membershipRepository = p1.get<MembershipRepository>(MembershipRepository::class)
            val customerSource = p1.get<CustomerSource>(CustomerSource::class)
            val customerSession = p1.get<CustomerSession>(CustomerSession::class)
            val customerHolder = p1.get<CustomerHolder>(CustomerHolder::class)
            val dispatcher = p1.get<B_2>(B_2::class)
            // Same pattern as kind 21: membershipRepository is resolved first but passed fourth,
            // and customerSource leads the constructor.
            StampPresenter(customerSource, customerHolder, customerSession, membershipRepository, dispatcher)
        }
        23 -> {
            val dispatcher = p1.get<B_2>(B_2::class)
            // AccountDeletionService is the import alias for
            // app.deleteaccount.DeleteAccountService.
            DeleteAccountViewModel(p1.get<AccountDeletionService>(AccountDeletionService::class), dispatcher)
        }
        // The String parameter is read before any scope lookup, so a missing String stops
        // construction before SearchService is resolved.
        24 -> QuadeTraViewModel(p2.get<String>(), p1.get<SearchService>(SearchService::class), p1.get<PushNotificationRepository>(PushNotificationRepository::class), p1.get<B_2>(B_2::class))
        // SignOutCoordinator receives the Context itself, unlike kind 11, which keeps only its
        // Resources.
        25 -> SignOutCoordinator(p1.get<SignOutBroadcaster>(SignOutBroadcaster::class), p1.get<Context>(Context::class), p1.get<B_2>(B_2::class))
        26 -> InitialLoginViewModel(p1.get<FeatureFlagGate>(FeatureFlagGate::class), p1.get<B_2>(B_2::class))
        27 -> StreakViewModel(p1.get<StreaksRepositoryHolder>(StreaksRepositoryHolder::class), p1.get<B_2>(B_2::class))
        // Kind 28 is the last explicit case. Any kind above 28 or below 0, such as 29 or -1,
        // reaches the else branch and builds AuthViewModel from an HttpClient instead of failing.
        28 -> ConfigViewModel(p1.get<AppConfig2>(AppConfig2::class), p1.get<B_2>(B_2::class))
        else -> AuthViewModel(p1.get<HttpClient>(HttpClient::class))
    }
}
