/*
 * Serves as a single reusable definition body for a dependency-injection container. Each instance
 * carries a fixed index, and each call to invoke builds the one object that index names. It pulls
 * that object's collaborators from the given scope and, for a few cases, takes values the caller
 * passed in. Indexes 0 through 16 construct the ViewModel classes; higher indexes build shared
 * helpers, platform services such as the accessibility manager, review manager and remote config,
 * and auth builders. Several cases depend on types that other cases of this class construct, so
 * those definitions need registering too for resolution to go through.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.scope.Scope
import account.AccountRepository
import account.MembershipRepository
import app.events.AnalyticsTracker
import android.content.Context
import android.view.accessibility.AccessibilityManager
import app.customer.ApiService
import auth.AuthAttemptBuilder2
import auth.AuthConfig
import barcode.BarcodeGenerator
import cache.CacheStore
import causes.CauseDetailViewModel
import app.causes.CauseFilterViewModel
import app.causes.CauseSelectionViewModel
import app.offers.completion.OffersCompletionViewModel
import app.bravezo.BraveZoViewModel
import content.LocationProvider
import content.PageRepository
import core.ContentService
import auth.LocalConfig
import core.NetworkStateRepository
import auth.TokenParser
import app.crashreport.CrashReporter
import customer.CustomerService
import app.cause2.CauseLoader
import app.cause2.CauseSelector
import app.cause2.CausesInteractor
import app.cause2.CausesObserver
import app.cause2.CausesRepository
import data.StoreRepository
import ecomm.EcommViewModel
import app.featureflags.DefaultFeatureToggles
import app.featureflags.RemoteFeatureToggles
import app.home.HomeViewModel
import app.images.ImageLoader
import membership.MembershipCardRepository
import membership.MembershipCardViewModel
import app.monitoring.ServiceMonitor
import monitoring.TrackingRepository
import navigation.Navigator
import nearby.NearbyStoresViewModel
import app.login.networkwatch.NetworkListenerBinder
import nudge.NudgeRepository
import app.offer.whatsincluded.OfferViewModel
import app.customer.CustomerRepository
import wallet.FeatureFlagStore
import offers.OffersCacheManager
import offers.OffersRepository
import offers.OffersRuntimeState
import offers.PromoOfferRepository
import offers.RalnoRelStore
import offers.WalletRepository
import ralnorel.RalnoRelViewModel
import remoteconfig.RemoteConfigManager
import review.InAppReviewViewModel
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import app.review.InAppReviewTrigger
import scan.ScanRepository
import app.ui.callbacks.ScanViewModel
import app.ecomm.EcommSearchViewModel
import app.api.ecomm.CartRepository
import app.content.link.SearchService
import app.ui.totaliserinfo.StoreLocatorViewModel
import remoteconfig.RemoteConfigManager as ToggleSource
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.auth.AuthAttemptBuilderImpl
import wallet.AuthProvider
import wallet.HomeRepository
import wallet.OffersViewModel
import app.wallet.WalletViewModel

/**
 * Definition body shared by several dependency modules; [index] selects which dependency is created.
 */
class ModuleDefinitions(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Picks the branch by index and returns that branch's object directly. Nothing is cached here,
     * so whether a caller gets a fresh instance or a shared one depends on how the container
     * registered this definition. Every scope.get runs in the order written, and a type the scope
     * cannot supply makes the call fail instead of returning null. Because index is fixed at
     * construction, one instance always builds the same kind of object.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        when (index) {
            0 -> {
                // Dependencies are fetched into locals in one order and passed to the constructor
                // in another, with authProvider going second. When editing, match the argument
                // list to WalletViewModel's parameter order, not to the fetch order.
                val walletRepository = scope.get<WalletRepository>(WalletRepository::class)
                val homeRepository = scope.get<HomeRepository>(HomeRepository::class)
                val customerRepository = scope.get<CustomerRepository>(CustomerRepository::class)
                val customerService = scope.get<CustomerService>(CustomerService::class)
                val authProvider = scope.get<AuthProvider>(AuthProvider::class)
                val analyticsTracker = scope.get<AnalyticsTracker>(AnalyticsTracker::class)
                return WalletViewModel(
                    walletRepository,
                    authProvider,
                    homeRepository,
                    customerRepository,
                    customerService,
                    analyticsTracker
                )
            }
            1 -> {
                // The caller must pass an Int in the parameters when requesting this type. It
                // becomes the first constructor argument, the only value here not taken from the
                // scope.
                val causeId = params.get<Int>()
                return CauseDetailViewModel(
                    causeId,
                    scope.get<CausesRepository>(CausesRepository::class),
                    scope.get<CauseSelector>(CauseSelector::class),
                    scope.get<CauseLoader>(CauseLoader::class),
                    scope.get<AnalyticsTracker>(AnalyticsTracker::class)
                )
            }
            2 -> {
                // As in case 0, causesRepository and causeSelector are swapped between fetch and
                // call, so the call's order is the one that must match CauseFilterViewModel.
                val causesInteractor = scope.get<CausesInteractor>(CausesInteractor::class)
                val causeSelector = scope.get<CauseSelector>(CauseSelector::class)
                val causesRepository = scope.get<CausesRepository>(CausesRepository::class)
                val analyticsTracker = scope.get<AnalyticsTracker>(AnalyticsTracker::class)
                return CauseFilterViewModel(causesInteractor, causesRepository, causeSelector, analyticsTracker)
            }
            3 -> return CauseSelectionViewModel(
                scope.get<CausesObserver>(CausesObserver::class),
                scope.get<CausesInteractor>(CausesInteractor::class),
                scope.get<AnalyticsTracker>(AnalyticsTracker::class)
            )
            // Every dependency is resolved inline, so the scope is queried in argument order:
            // content service, image loader, cache store, then page repository.
            4 -> return BraveZoViewModel(
                scope.get<ContentService>(ContentService::class),
                scope.get<ImageLoader>(ImageLoader::class),
                scope.get<CacheStore>(CacheStore::class),
                scope.get<PageRepository>(PageRepository::class)
            )
            // Shares CustomerRepository and CustomerService with cases 0 and 13, and
            // RemoteConfigManager with cases 13, 15 and 19. A single binding of each in the scope
            // therefore serves all of them.
            5 -> return MembershipCardViewModel(
                scope.get<BarcodeGenerator>(BarcodeGenerator::class),
                scope.get<MembershipCardRepository>(MembershipCardRepository::class),
                scope.get<CustomerRepository>(CustomerRepository::class),
                scope.get<CustomerService>(CustomerService::class),
                scope.get<RemoteConfigManager>(RemoteConfigManager::class)
            )
            // Built with no constructor arguments, so it draws nothing from the scope or the
            // parameters; cases 18, 21 and 27 are the same.
            6 -> return HomeViewModel()
            // ServiceMonitor and ReviewManager are both types this class also builds, in cases 21
            // and 25. When those definitions are registered, this view model's dependencies
            // resolve through them.
            7 -> return InAppReviewViewModel(
                scope.get<ServiceMonitor>(ServiceMonitor::class),
                scope.get<ReviewManager>(ReviewManager::class),
                scope.get<InAppReviewTrigger>(InAppReviewTrigger::class)
            )
            // StoreRepository here is the same type case 12 resolves.
            8 -> return NearbyStoresViewModel(
                scope.get<LocationProvider>(LocationProvider::class),
                scope.get<StoreRepository>(StoreRepository::class),
                scope.get<MembershipRepository>(MembershipRepository::class),
                scope.get<AnalyticsTracker>(AnalyticsTracker::class)
            )
            // ApiService, CartRepository and SearchService are resolved again by case 10, which
            // adds a caller-supplied query.
            9 -> return EcommViewModel(
                scope.get<ApiService>(ApiService::class),
                scope.get<CartRepository>(CartRepository::class),
                scope.get<SearchService>(SearchService::class),
                scope.get<AccountRepository>(AccountRepository::class),
                scope.get<AnalyticsTracker>(AnalyticsTracker::class)
            )
            10 -> {
                // The query comes from the caller's parameters and must be present; it is passed
                // as the first constructor argument ahead of the scope dependencies.
                val query = params.get<String>()
                return EcommSearchViewModel(
                    query,
                    scope.get<ApiService>(ApiService::class),
                    scope.get<CartRepository>(CartRepository::class),
                    scope.get<SearchService>(SearchService::class)
                )
            }
            // NetworkStateRepository is the type case 22 constructs, so this view model indirectly
            // needs the binder chain of cases 22 and 23.
            11 -> return ScanViewModel(
                scope.get<ScanRepository>(ScanRepository::class),
                scope.get<NetworkStateRepository>(NetworkStateRepository::class)
            )
            12 -> return StoreLocatorViewModel(scope.get<StoreRepository>(StoreRepository::class))
            13 -> {
                // Ten dependencies are fetched first and then passed in a different order, with
                // offersRuntimeState and featureFlagStore placed before remoteConfigManager and
                // customerService. Keep the call aligned to OffersViewModel's parameters.
                val offersCacheManager = scope.get<OffersCacheManager>(OffersCacheManager::class)
                val homeRepository = scope.get<HomeRepository>(HomeRepository::class)
                val ralnoRelStore = scope.get<RalnoRelStore>(RalnoRelStore::class)
                val customerRepository = scope.get<CustomerRepository>(CustomerRepository::class)
                val authProvider = scope.get<AuthProvider>(AuthProvider::class)
                val offersRepository = scope.get<OffersRepository>(OffersRepository::class)
                val remoteConfigManager = scope.get<RemoteConfigManager>(RemoteConfigManager::class)
                val customerService = scope.get<CustomerService>(CustomerService::class)
                val offersRuntimeState = scope.get<OffersRuntimeState>(OffersRuntimeState::class)
                val featureFlagStore = scope.get<FeatureFlagStore>(FeatureFlagStore::class)
                return OffersViewModel(
                    offersCacheManager,
                    homeRepository,
                    ralnoRelStore,
                    customerRepository,
                    authProvider,
                    offersRepository,
                    offersRuntimeState,
                    featureFlagStore,
                    remoteConfigManager,
                    customerService
                )
            }
            14 -> {
                // Fetched as repository, navigator, flags, state but passed as repository, state,
                // flags, navigator; the call's order is what the constructor sees.
                val offersRepository = scope.get<OffersRepository>(OffersRepository::class)
                val navigator = scope.get<Navigator>(Navigator::class)
                val featureFlagStore = scope.get<FeatureFlagStore>(FeatureFlagStore::class)
                val offersRuntimeState = scope.get<OffersRuntimeState>(OffersRuntimeState::class)
                return OffersCompletionViewModel(offersRepository, offersRuntimeState, featureFlagStore, navigator)
            }
            15 -> {
                // The list's element type is not checked here, so whatever list the caller passes
                // goes to RalnoRelViewModel unchanged.
                val offers = params.get<List<*>>()
                val promoOfferRepository = scope.get<PromoOfferRepository>(PromoOfferRepository::class)
                val ralnoRelStore = scope.get<RalnoRelStore>(RalnoRelStore::class)
                val analyticsTracker = scope.get<AnalyticsTracker>(AnalyticsTracker::class)
                val remoteConfigManager = scope.get<RemoteConfigManager>(RemoteConfigManager::class)
                return RalnoRelViewModel(
                    offers,
                    promoOfferRepository,
                    ralnoRelStore,
                    remoteConfigManager,
                    analyticsTracker
                )
            }
            16 -> {
                // The Offer is supplied by the caller at request time. Only the promo repository
                // comes from the scope, the same type case 15 uses.
                val offer = params.get<Offer>()
                return OfferViewModel(offer, scope.get<PromoOfferRepository>(PromoOfferRepository::class))
            }
            // Takes nothing from the scope, and the argument is a fixed literal, so every instance
            // this case builds starts from the same value.
            17 -> return NudgeRepository(0)
            18 -> return DefaultFeatureToggles()
            // ToggleSource is an import alias of RemoteConfigManager, so this resolves the same
            // binding that cases 5, 13 and 15 request.
            19 -> return RemoteFeatureToggles(scope.get<ToggleSource>(ToggleSource::class))
            // Shares the LocalConfig binding with case 28.
            20 -> return CrashReporter(
                scope.get<FirebaseCrashlytics>(FirebaseCrashlytics::class),
                scope.get<LocalConfig>(LocalConfig::class)
            )
            21 -> return ServiceMonitor()
            // Needs the binder that case 23 builds. Since that binder in turn needs
            // TrackingRepository, creating this object also requires that type to be resolvable.
            22 -> return NetworkStateRepository(
                scope.get<NetworkListenerBinder>(NetworkListenerBinder::class)
            )
            // scope::getAll is a bound function reference. The binder holds on to the scope and
            // can look up every instance of a type each time it calls it, instead of receiving a
            // list fixed at creation.
            23 -> return NetworkListenerBinder(
                scope::getAll,
                scope.get<TrackingRepository>(TrackingRepository::class)
            )
            // The result can be null: ContextCompat.getSystemService returns null when the service
            // is unavailable. The cast to AccessibilityManager? keeps that null instead of
            // throwing, which is why invoke is declared to return Any?.
            24 -> return ContextCompat.getSystemService(
                scope.get<Context>(Context::class),
                AccessibilityManager::class.java
            ) as AccessibilityManager?
            25 -> {
                // The application context is preferred, and the given context serves only as a
                // fallback when applicationContext is null. For example, a scope whose Context
                // already is the application context yields that same object either way.
                val context = scope.get<Context>(Context::class)
                val applicationContext: Context? = context.applicationContext
                val appContext = applicationContext ?: context
                // The Play review manager built from the chosen context. Definition 7 resolves this
                // same type from the scope.
                return ReviewManagerFactory.create(appContext)
            }
            // The remote config instance of the default ("firebase") app.
            26 -> return FirebaseRemoteConfig.getInstance()
            27 -> return TokenParser()
            // Case 28 is the last explicit index. Any other value, such as 29 or -1, reaches the
            // else branch and gets an AuthAttemptBuilder2 built without dependencies.
            28 -> return AuthAttemptBuilderImpl(
                scope.get<AuthConfig>(AuthConfig::class),
                scope.get<LocalConfig>(LocalConfig::class)
            )
            else -> return AuthAttemptBuilder2()
        }
    }
}
