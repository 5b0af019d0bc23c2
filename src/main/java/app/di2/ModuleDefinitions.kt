package app.di2

import account.AccountRepository
import account.MembershipRepository
import analytics.AnalyticsTracker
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
import images.ImageLoader
import membership.MembershipCardRepository
import membership.MembershipCardViewModel
import monitoring.ServiceMonitor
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
import app.review.InAppReviewTrigger
import scan.ScanRepository
import app.ui.callbacks.ScanViewModel
import app.ecomm.EcommSearchViewModel
import app.api.ecomm.CartRepository
import app.content.link.SearchService
import storelocator.StoreLocatorViewModel
import toggles.ToggleSource
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.auth.AuthAttemptBuilderImpl
import wallet.AuthProvider
import wallet.HomeRepository
import wallet.OffersViewModel
import wallet.WalletViewModel

/**
 * Definition body shared by several dependency modules; [index] selects which dependency is created.
 */
class ModuleDefinitions(@JvmField val index: Int) : Function2<Q8.a_2, N8.a_2, Any?> {

    /**
     * Builds the dependency chosen by index. Indexes 0 to 28 each map to one type, and any other
     * value falls through to the else branch and returns AuthAttemptBuilder2 without an error.
     * Renumbering a branch therefore changes what every module using that index receives. Each
     * scope lookup is followed by a hard cast, so a binding of the wrong type fails here with
     * ClassCastException.
     */
    override fun invoke(scope: Q8.a_2, params: N8.a_2): Any? {
        when (index) {
            0 -> {
                val walletRepository = scope.a(null, null, WalletRepository::class) as WalletRepository
                val homeRepository = scope.a(null, null, HomeRepository::class) as HomeRepository
                val customerRepository = scope.a(null, null, CustomerRepository::class) as CustomerRepository
                val customerService = scope.a(null, null, CustomerService::class) as CustomerService
                val authProvider = scope.a(null, null, AuthProvider::class) as AuthProvider
                val analyticsTracker = scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
                // authProvider is resolved fifth but passed second. The argument list follows the
                // constructor, not the lookup order.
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
                // The cause id must be supplied as a definition parameter. It is read through
                // Number, so any numeric parameter is accepted and converted with toInt, which
                // truncates rather than rounds.
                val causeId = (params.a(Int::class) as Number).toInt()
                return CauseDetailViewModel(
                    causeId,
                    scope.a(null, null, CausesRepository::class) as CausesRepository,
                    scope.a(null, null, CauseSelector::class) as CauseSelector,
                    scope.a(null, null, CauseLoader::class) as CauseLoader,
                    scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
                )
            }
            2 -> {
                val causesInteractor = scope.a(null, null, CausesInteractor::class) as CausesInteractor
                val causeSelector = scope.a(null, null, CauseSelector::class) as CauseSelector
                val causesRepository = scope.a(null, null, CausesRepository::class) as CausesRepository
                val analyticsTracker = scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
                // The repository is passed before the selector, which is the reverse of the order
                // they were resolved in.
                return CauseFilterViewModel(causesInteractor, causesRepository, causeSelector, analyticsTracker)
            }
            3 -> return CauseSelectionViewModel(
                scope.a(null, null, CausesObserver::class) as CausesObserver,
                scope.a(null, null, CausesInteractor::class) as CausesInteractor,
                scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
            )
            4 -> return BraveZoViewModel(
                scope.a(null, null, ContentService::class) as ContentService,
                scope.a(null, null, ImageLoader::class) as ImageLoader,
                scope.a(null, null, CacheStore::class) as CacheStore,
                scope.a(null, null, PageRepository::class) as PageRepository
            )
            5 -> return MembershipCardViewModel(
                scope.a(null, null, BarcodeGenerator::class) as BarcodeGenerator,
                scope.a(null, null, MembershipCardRepository::class) as MembershipCardRepository,
                scope.a(null, null, CustomerRepository::class) as CustomerRepository,
                scope.a(null, null, CustomerService::class) as CustomerService,
                scope.a(null, null, RemoteConfigManager::class) as RemoteConfigManager
            )
            // Needs nothing from the scope, so a new instance is created each time this definition
            // runs.
            6 -> return HomeViewModel()
            7 -> return InAppReviewViewModel(
                scope.a(null, null, ServiceMonitor::class) as ServiceMonitor,
                scope.a(null, null, s5.d_2::class) as s5.d_2,
                scope.a(null, null, InAppReviewTrigger::class) as InAppReviewTrigger
            )
            8 -> return NearbyStoresViewModel(
                scope.a(null, null, LocationProvider::class) as LocationProvider,
                scope.a(null, null, StoreRepository::class) as StoreRepository,
                scope.a(null, null, MembershipRepository::class) as MembershipRepository,
                scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
            )
            9 -> return EcommViewModel(
                scope.a(null, null, ApiService::class) as ApiService,
                scope.a(null, null, CartRepository::class) as CartRepository,
                scope.a(null, null, SearchService::class) as SearchService,
                scope.a(null, null, AccountRepository::class) as AccountRepository,
                scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
            )
            10 -> {
                // The query must be passed as a String parameter. Without it, or with another
                // type, the cast throws.
                val query = params.a(String::class) as String
                return EcommSearchViewModel(
                    query,
                    scope.a(null, null, ApiService::class) as ApiService,
                    scope.a(null, null, CartRepository::class) as CartRepository,
                    scope.a(null, null, SearchService::class) as SearchService
                )
            }
            11 -> return ScanViewModel(
                scope.a(null, null, ScanRepository::class) as ScanRepository,
                scope.a(null, null, NetworkStateRepository::class) as NetworkStateRepository
            )
            12 -> return StoreLocatorViewModel(scope.a(null, null, StoreRepository::class) as StoreRepository)
            13 -> {
                val offersCacheManager = scope.a(null, null, OffersCacheManager::class) as OffersCacheManager
                val homeRepository = scope.a(null, null, HomeRepository::class) as HomeRepository
                val ralnoRelStore = scope.a(null, null, RalnoRelStore::class) as RalnoRelStore
                val customerRepository = scope.a(null, null, CustomerRepository::class) as CustomerRepository
                val authProvider = scope.a(null, null, AuthProvider::class) as AuthProvider
                val offersRepository = scope.a(null, null, OffersRepository::class) as OffersRepository
                val remoteConfigManager = scope.a(null, null, RemoteConfigManager::class) as RemoteConfigManager
                val customerService = scope.a(null, null, CustomerService::class) as CustomerService
                val offersRuntimeState = scope.a(null, null, OffersRuntimeState::class) as OffersRuntimeState
                val featureFlagStore = scope.a(null, null, FeatureFlagStore::class) as FeatureFlagStore
                // The constructor order is not the order in which the values were resolved:
                // offersRuntimeState and featureFlagStore come before remoteConfigManager and
                // customerService. Keep the arguments matched to the constructor parameters, not
                // to the lookups above.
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
                val offersRepository = scope.a(null, null, OffersRepository::class) as OffersRepository
                val navigator = scope.a(null, null, Navigator::class) as Navigator
                val featureFlagStore = scope.a(null, null, FeatureFlagStore::class) as FeatureFlagStore
                val offersRuntimeState = scope.a(null, null, OffersRuntimeState::class) as OffersRuntimeState
                // The arguments follow the constructor order (repository, runtime state, flags,
                // navigator), not the order of the lookups.
                return OffersCompletionViewModel(offersRepository, offersRuntimeState, featureFlagStore, navigator)
            }
            15 -> {
                // Only the List type is checked here, not its elements. A list holding non-offer
                // items passes this cast unchanged.
                val offers = params.a(List::class) as List<*>
                val promoOfferRepository = scope.a(null, null, PromoOfferRepository::class) as PromoOfferRepository
                val ralnoRelStore = scope.a(null, null, RalnoRelStore::class) as RalnoRelStore
                val analyticsTracker = scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
                val remoteConfigManager = scope.a(null, null, RemoteConfigManager::class) as RemoteConfigManager
                return RalnoRelViewModel(
                    offers,
                    promoOfferRepository,
                    ralnoRelStore,
                    remoteConfigManager,
                    analyticsTracker
                )
            }
            16 -> {
                // The offer must be supplied by the caller as a parameter. It is not resolved from
                // the scope.
                val offer = params.a(Offer::class) as Offer
                return OfferViewModel(offer, scope.a(null, null, PromoOfferRepository::class) as PromoOfferRepository)
            }
            // Always created with 0 as its constructor argument. No value is taken from the scope
            // or from parameters.
            17 -> return NudgeRepository(0)
            18 -> return DefaultFeatureToggles()
            // The remote toggles read from whatever ToggleSource is bound. Definition 18 builds
            // the default toggles with no input.
            19 -> return RemoteFeatureToggles(scope.a(null, null, ToggleSource::class) as ToggleSource)
            20 -> return CrashReporter(
                scope.a(null, null, P5.c_2::class) as P5.c_2,
                scope.a(null, null, LocalConfig::class) as LocalConfig
            )
            // Created with no dependencies. Definition 7 resolves ServiceMonitor from the scope
            // rather than building its own.
            21 -> return ServiceMonitor()
            // Depends on the binder made by definition 23, so both bindings must be registered for
            // this lookup to succeed.
            22 -> return NetworkStateRepository(
                scope.a(null, null, NetworkListenerBinder::class) as NetworkListenerBinder
            )
            // Passes a reference to scope::getAll rather than a resolved list, so the lookup of
            // all bindings is made later, whenever the binder calls it.
            23 -> return NetworkListenerBinder(
                scope::getAll,
                scope.a(null, null, TrackingRepository::class) as TrackingRepository
            )
            // The result is cast to a nullable type, so this definition can produce null instead
            // of an AccessibilityManager. Consumers must handle the absent case.
            24 -> return c1.b_2.b(
                scope.a(null, null, Context::class) as Context,
                AccessibilityManager::class.java
            ) as AccessibilityManager?
            25 -> {
                // Prefers the application context and uses the given context only when
                // applicationContext is null. The created object then does not keep a
                // shorter-lived context when a longer-lived one exists.
                val context = scope.a(null, null, Context::class) as Context
                val applicationContext: Context? = context.applicationContext
                val appContext = applicationContext ?: context
                // Wraps the object built from the chosen context. Definition 7 resolves this same
                // type from the scope.
                return s5.d_2(s5.g_2(appContext))
            }
            // Looks up the instance registered under the "firebase" key. A different key would
            // select a different registration.
            26 -> return (F5.h_2.c().b(I6.i::class.java) as I6.i).b("firebase")
            27 -> return TokenParser()
            // Both configs must be bound before this runs. The else branch builds the other
            // builder with no dependencies.
            28 -> return AuthAttemptBuilderImpl(
                scope.a(null, null, AuthConfig::class) as AuthConfig,
                scope.a(null, null, LocalConfig::class) as LocalConfig
            )
            else -> return AuthAttemptBuilder2()
        }
    }
}
