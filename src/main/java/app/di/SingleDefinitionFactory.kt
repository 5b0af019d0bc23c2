/*
 * Builds one object per Koin definition, with the index fixed at construction choosing which type
 * each call of invoke returns. Each branch pulls its constructor arguments out of the given Scope
 * by class, and a few of them also by a named qualifier. It then passes those arguments to a
 * constructor or factory method. Every type a branch asks for must be resolvable in that scope
 * when the branch runs, or Koin throws instead of returning. Indexes 0 to 28 each have a branch,
 * and every other value, including negatives, falls through to the last one.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import auth.HttpClient
import auth.LocalConfig
import auth.SignOutBroadcaster
import auth.TokenParser
import app.analytics2.AnalyticsTracker as AnalyticsRepository
import app.background.BackgroundTaskManager
import app.cause2.CausesRepositoryImpl
import com.google.android.gms.measurement.internal.B_2
import org.koin.android.ext.koin.androidContext
import app.config.ConfigApiClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigSource
import app.nudge.ContentState
import coroutines.core.AppDispatchers
import coroutines.core.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.crashreport.CrashReporter
import app.customer.CustomerRepository
import app.events.AnalyticsTracker
import app.events.EventTracker
import app.events.GlobalParametersProvider
import facade.AppServiceFacade
import flow.FlowRepository
import app.images.ImageLoader
import app.auth2.AuthInterceptorFactory
import keys.AppConfig2
import app.links.LinksApi
import app.links.LinksCache
import app.links.LinksLoader
import app.links.LinksManager
import app.links.LinksRepository
import app.monitoring.ServiceMonitor
import monitoring.TrackingRepository
import app.moshi.MoshiFactory
import app.notifications.NotificationPermissionStatusProvider
import app.notifications.NotificationPromptUseCase
import app.offers.EcommOffersRepositoryImpl
import app.offers.OffersManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import app.botprotection.BotProtectionProvider
import remoteconfig.RemoteConfigManager
import app.repository.ApiService
import app.repository.ApiServiceFactory
import app.repository.ServiceApiFactory
import app.repository.ServiceCaller
import repository.ServiceDefaults
import app.salesforce.PushNotificationRepository
import app.salesforce.SalesforceWrapper as SalesforceConfig
import app.salesforce.AllTopicsProvider as SalesforceStatusProvider
import app.salesforce.SalesforceSubscriberManager
import app.salesforce.NewTopicsProvider as SalesforceTagStore
import app.salesforce.SalesforceWrapperImpl
import app.salesforce.TopicsProvider
import org.koin.core.scope.Scope
import sources.AppEventSource
import sources.SessionEventSource
import app.storage.NotificationStorage
import app.session.SharedPrefsType as PreferencesName
import app.storage.AppUsageStorageManager as ScanRepository
import app.storage.SessionManager
import tracking.TrackingApi as EventHandler
import tracking.AnalyticsEventTracker as TrackingEventRouter

/** Builds the single instance for the definition selected by [index]. */
class SingleDefinitionFactory(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Chooses the branch only from index. Most branches call a constructor directly, so a new
     * object comes out of each call, and whether it is shared depends on how Koin registers this
     * function.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (index) {
            0 -> {
                val factory = scope.get<GlobalParametersProvider>(GlobalParametersProvider::class)
                // getAll gathers every EventTracker definition visible from the scope, so the
                // tracker receives the whole set rather than one chosen implementation.
                val factory_2 = scope.getAll<EventTracker>(EventTracker::class)
                AnalyticsTracker(factory, factory_2)
            }
            1 -> GlobalParametersProvider(scope.get<SessionManager>(SessionManager::class))
            2 -> {
                val factory = scope.get<ApiService>(ApiService::class)
                val factory_2 = scope.get<ServiceCaller>(ServiceCaller::class)
                val factory_3 = scope.get<LocalConfig>(LocalConfig::class)
                val factory_4 = scope.get<SessionManager>(SessionManager::class)
                // AnalyticsRepository is an import alias for app.analytics2.AnalyticsTracker, a
                // different class from the app.events.AnalyticsTracker built in branch 0.
                AnalyticsRepository(factory, factory_2, factory_3, factory_4)
            }
            3 -> {
                val factory = scope.get<SessionManager>(SessionManager::class)
                val factory_2 = scope.get<NotificationStorage>(NotificationStorage::class)
                // The session source is created here rather than resolved, so it belongs only to
                // the router built below and is not visible to other definitions.
                val sessionEventSource = SessionEventSource(factory, factory_2)
                val factory_3 = scope.get<Context>(Context::class)
                val factory_4 = scope.get<SessionManager>(SessionManager::class)
                val factory_5 = scope.get<CrashReporter>(CrashReporter::class)
                // The router receives both handlers typed as EventHandler, in a fixed order: the
                // session source first, then the app source built from the context, session
                // manager and crash reporter.
                TrackingEventRouter(
                    listOf<EventHandler>(
                        sessionEventSource,
                        AppEventSource(factory_3, factory_4, factory_5),
                    ),
                )
            }
            4 -> MoshiFactory()
            5 -> RemoteConfigManager(
                scope.get<LocalConfig>(LocalConfig::class),
                scope.get<RemoteConfigSource>(RemoteConfigSource::class),
                scope.get<CrashReporter>(CrashReporter::class),
                scope.get<MoshiFactory>(MoshiFactory::class),
            )
            6 -> {
                // Resolving as Any still looks the binding up by the class passed in. The casts in
                // the constructor call then throw ClassCastException if a binding's instance is
                // not of the expected type.
                val factory = scope.get<Any>(Context::class)
                val factory_2 = scope.get<Any>(LinksLoader::class)
                val factory_3 = scope.get<Any>(LinksManager::class)
                val factory_4 = scope.get<Any>(LinksApi::class)
                val factory_5 = scope.get<Any>(MoshiFactory::class)
                val factory_6 = scope.get<Any>(AuthInterceptorFactory::class)
                val factory_7 = scope.get<Any>(BotProtectionProvider::class)
                val factory_8 = scope.get<Any>(LocalConfig::class)
                // Takes the same dependencies as branch 8's ApiServiceFactory plus a LinksApi,
                // passed fourth.
                ServiceApiFactory(
                    factory as Context,
                    factory_2 as LinksLoader,
                    factory_3 as LinksManager,
                    factory_4 as LinksApi,
                    factory_5 as MoshiFactory,
                    factory_6 as AuthInterceptorFactory,
                    factory_7 as BotProtectionProvider,
                    factory_8 as LocalConfig,
                )
            }
            7 -> {
                val context = scope.get<Context>(Context::class)
                // Only the context comes from the scope; the second argument is constructed inline
                // on each call rather than resolved.
                BotProtectionProvider(context, B_2(20))
            }
            8 -> {
                val factory = scope.get<Any>(Context::class)
                val factory_2 = scope.get<Any>(LinksLoader::class)
                val factory_3 = scope.get<Any>(LinksManager::class)
                val factory_4 = scope.get<Any>(MoshiFactory::class)
                val factory_5 = scope.get<Any>(AuthInterceptorFactory::class)
                val factory_6 = scope.get<Any>(BotProtectionProvider::class)
                val factory_7 = scope.get<Any>(LocalConfig::class)
                // Casting into named locals before the call has the same effect as casting inline
                // in branch 6; a wrong binding type fails here, before the constructor runs.
                val context = factory as Context
                val linksLoader = factory_2 as LinksLoader
                val linksManager = factory_3 as LinksManager
                val moshiFactory = factory_4 as MoshiFactory
                val authInterceptorFactory = factory_5 as AuthInterceptorFactory
                val botProtectionProvider = factory_6 as BotProtectionProvider
                val localConfig = factory_7 as LocalConfig
                ApiServiceFactory(
                    context,
                    linksLoader,
                    linksManager,
                    moshiFactory,
                    authInterceptorFactory,
                    botProtectionProvider,
                    localConfig,
                )
            }
            9 -> LinksCache()
            10 -> LinksRepository(
                scope.get<LinksManager>(LinksManager::class),
                scope.get<ServiceMonitor>(ServiceMonitor::class),
            )
            // Resolves five dependencies in constructor order, so adding a parameter to
            // AuthInterceptorFactory means adding a matching get here in the same position.
            11 -> AuthInterceptorFactory(
                scope.get<SessionManager>(SessionManager::class),
                scope.get<SignOutBroadcaster>(SignOutBroadcaster::class),
                scope.get<LocalConfig>(LocalConfig::class),
                scope.get<TokenParser>(TokenParser::class),
                scope.get<CrashReporter>(CrashReporter::class),
            )
            12 -> ServiceDefaults()
            13 -> ServiceCaller(
                scope.get<LinksManager>(LinksManager::class),
                scope.get<CoroutineScope>(CoroutineScope::class),
                scope.get<ServiceMonitor>(ServiceMonitor::class),
                scope.get<CrashReporter>(CrashReporter::class),
            )
            // Not a constructor call: the object comes from CoroutineLauncher.create, given the
            // dispatcher AppDispatchers exposes as default.
            14 -> CoroutineLauncher.create(AppDispatchers.default)
            15 -> SalesforceSubscriberManager(
                scope.get<SalesforceConfig>(SalesforceConfig::class),
                scope.get<CustomerRepository>(CustomerRepository::class),
                scope.get<ScanRepository>(ScanRepository::class),
                scope.get<NotificationStorage>(NotificationStorage::class),
                scope.get<HttpClient>(HttpClient::class),
                scope.get<CrashReporter>(CrashReporter::class),
                scope.get<BackgroundTaskManager>(BackgroundTaskManager::class),
                scope.get<CoroutineScope>(CoroutineScope::class),
            )
            16 -> SalesforceWrapperImpl(
                scope.get<Context>(Context::class),
                scope.get<CrashReporter>(CrashReporter::class),
            )
            // Needs no dependencies, so it can be built even when nothing else is registered.
            17 -> SalesforceStatusProvider()
            18 -> {
                val factory = scope.get<Any>(NotificationStorage::class)
                // The NotificationStorage binding is fetched as Any and cast back, so a binding of
                // another type fails here with ClassCastException.
                SalesforceTagStore(factory as NotificationStorage)
            }
            // The provider's argument is the scope's Android context, not a typed dependency.
            19 -> NotificationPermissionStatusProvider(scope.androidContext())
            20 -> {
                // The named qualifier picks the SharedPreferences definition registered under
                // PreferencesName.DEFAULT. A lookup without the qualifier would not find a named
                // definition in Koin.
                val factory = scope.get<SharedPreferences>(
                    SharedPreferences::class,
                    named(PreferencesName.DEFAULT),
                )
                // Resolves the provider that branch 19's constructor call produces when that
                // definition is the one registered for this type.
                val factory_2 = scope.get<Any>(NotificationPermissionStatusProvider::class)
                NotificationPromptUseCase(factory as SharedPreferences, factory_2 as NotificationPermissionStatusProvider)
            }
            21 -> {
                // ServiceCaller is resolved first, but the constructor takes ApiService first, so
                // the arguments below are swapped against the fetch order.
                val factory = scope.get<Any>(ServiceCaller::class)
                val factory_2 = scope.get<Any>(ApiService::class)
                AppServiceFacade(factory_2 as ApiService, factory as ServiceCaller)
            }
            22 -> {
                // Same fetch order and argument swap as branch 21, with FlowRepository as the
                // result.
                val factory = scope.get<Any>(ServiceCaller::class)
                val factory_2 = scope.get<Any>(ApiService::class)
                FlowRepository(factory_2 as ApiService, factory as ServiceCaller)
            }
            23 -> {
                // Here the fetch order matches the constructor order: ApiService, then
                // ServiceCaller.
                val factory = scope.get<Any>(ApiService::class)
                val factory_2 = scope.get<Any>(ServiceCaller::class)
                OffersManager(
                    factory as ApiService,
                    factory_2 as ServiceCaller,
                )
            }
            // Uses the same two service dependencies as branches 21 to 23, plus the DEFAULT-named
            // SharedPreferences. The trailing cast repeats the type already given to get.
            24 -> EcommOffersRepositoryImpl(
                scope.get<ApiService>(ApiService::class),
                scope.get<ServiceCaller>(ServiceCaller::class),
                scope.get<SharedPreferences>(
                    SharedPreferences::class,
                    named(PreferencesName.DEFAULT),
                ) as SharedPreferences,
            )
            // Takes only the service pair, in ApiService then ServiceCaller order.
            25 -> ConfigApiClient(
                scope.get<ApiService>(ApiService::class),
                scope.get<ServiceCaller>(ServiceCaller::class))
            // Context and crash reporter are resolved inline in argument order.
            26 -> TrackingRepository(scope.get<Context>(Context::class), scope.get<CrashReporter>(CrashReporter::class))
            27 -> {
                val factory = scope.get<Any>(SalesforceSubscriberManager::class)
                // The ALL_TOPICS qualifier selects one TopicsProvider out of the named topic
                // definitions, so the push repository does not receive an unqualified provider.
                val factory_2 = scope.get<TopicsProvider>(TopicsProvider::class, named(NotificationTopics.ALL_TOPICS))
                val factory_3 = scope.get<Any>(NotificationStorage::class)
                PushNotificationRepository(
                    factory as SalesforceSubscriberManager,
                    factory_2 as TopicsProvider,
                    factory_3 as NotificationStorage,
                )
            }
            // Its only dependency is the RemoteConfigManager binding, which branch 5 builds when
            // that definition is the registered one.
            28 -> ImageLoader(scope.get<RemoteConfigManager>(RemoteConfigManager::class))
            else -> {
                // Reached for any index other than 0 to 28. For example, 29, 100 and -1 all build
                // a CausesRepositoryImpl.
                val factory = scope.get<ApiService>(ApiService::class)
                val factory_2 = scope.get<ServiceCaller>(ServiceCaller::class)
                val factory_3 = scope.get<HttpClient>(HttpClient::class)
                val contentState = scope.get<ContentState>(ContentState::class)
                // The repository receives the context's Resources rather than the Context itself,
                // so it has no access to the rest of the context.
                val resources: Resources = (scope.get<Context>(Context::class)).resources
                // AppConfig2 and ContentState are resolved like the other arguments, so both must
                // be bound in the scope before this branch runs.
                val appConfig = scope.get<AppConfig2>(AppConfig2::class)
                CausesRepositoryImpl(
                    factory,
                    factory_2,
                    factory_3,
                    contentState,
                    resources,
                    appConfig,
                )
            }
        }
    }
}
