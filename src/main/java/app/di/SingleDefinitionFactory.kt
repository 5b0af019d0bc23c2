package app.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import auth.HttpClient
import auth.LocalConfig
import auth.SignOutBroadcaster
import auth.TokenParser
import analytics.AnalyticsRepository
import background.BackgroundTaskManager
import app.cause2.CausesRepositoryImpl
import com.google.android.gms.measurement.internal.B_2
import com.google.common.util.concurrent.b_2
import compose.ExpiryComposables
import app.config.ConfigApiClient
import configsource.RemoteConfigSource
import app.nudge.ContentState
import coroutines.core.AppDispatchers
import coroutines.core.CoroutineLauncher
import coroutines.core.CoroutineScope
import app.crashreport.CrashReporter
import app.customer.CustomerRepository
import events.AnalyticsTracker
import app.events.EventTracker
import app.events.GlobalParametersProvider
import facade.AppServiceFacade
import flow.FlowRepository
import images.ImageLoader
import interceptors.AuthInterceptorFactory
import keys.AppConfig2
import app.links.LinksApi
import app.links.LinksCache
import app.links.LinksLoader
import app.links.LinksManager
import app.links.LinksRepository
import monitoring.ServiceMonitor
import monitoring.TrackingRepository
import app.moshi.MoshiFactory
import app.notifications.NotificationPermissionStatusProvider
import app.notifications.NotificationPromptUseCase
import app.offers.EcommOffersRepositoryImpl
import app.offers.OffersManager
import parameters.ParametersHolder
import app.botprotection.BotProtectionProvider
import remoteconfig.RemoteConfigManager
import app.repository.ApiService
import app.repository.ApiServiceFactory
import app.repository.ServiceApiFactory
import app.repository.ServiceCaller
import repository.ServiceDefaults
import app.salesforce.PushNotificationRepository
import salesforce.SalesforceConfig
import salesforce.SalesforceStatusProvider
import app.salesforce.SalesforceSubscriberManager
import salesforce.SalesforceTagStore
import app.salesforce.SalesforceWrapperImpl
import app.salesforce.TopicsProvider
import scope.Scope
import sources.AppEventSource
import sources.SessionEventSource
import storage.NotificationStorage
import storage.PreferencesName
import storage.ScanRepository
import storage.SessionManager
import tracking.EventHandler
import tracking.TrackingEventRouter
import ui.BottomSheetHost

/** Builds the single instance for the definition selected by [index]. */
class SingleDefinitionFactory(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each branch resolves its dependencies from the scope at call time, so a missing definition
     * fails only when that index is first built. The result is typed Any, so callers must cast to
     * the type the index produces.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (index) {
            0 -> {
                val factory = scope.get(null, null, GlobalParametersProvider::class) as GlobalParametersProvider
                // getAll collects every EventTracker definition in the scope. When none are
                // registered, the tracker receives an empty collection rather than failing.
                val factory_2 = scope.getAll(EventTracker::class)
                AnalyticsTracker(factory, factory_2)
            }
            1 -> GlobalParametersProvider(scope.get(null, null, SessionManager::class) as SessionManager)
            2 -> {
                val factory = scope.get(null, null, ApiService::class) as ApiService
                val factory_2 = scope.get(null, null, ServiceCaller::class) as ServiceCaller
                val factory_3 = scope.get(null, null, LocalConfig::class) as LocalConfig
                val factory_4 = scope.get(null, null, SessionManager::class) as SessionManager
                AnalyticsRepository(factory, factory_2, factory_3, factory_4)
            }
            3 -> {
                val factory = scope.get(null, null, SessionManager::class) as SessionManager
                val factory_2 = scope.get(null, null, NotificationStorage::class) as NotificationStorage
                // The session source is built inline and is not resolved from the scope, so this
                // router gets its own instance.
                val sessionEventSource = SessionEventSource(factory, factory_2)
                val factory_3 = scope.get(null, null, Context::class) as Context
                // SessionManager is resolved a second time for the app source. Whether this is the
                // same object as the one above depends on how SessionManager is defined in the
                // scope.
                val factory_4 = scope.get(null, null, SessionManager::class) as SessionManager
                val factory_5 = scope.get(null, null, CrashReporter::class) as CrashReporter
                // The handlers are listed in a fixed order: the session source first, then the app
                // source.
                TrackingEventRouter(
                    listOf<EventHandler>(
                        sessionEventSource,
                        AppEventSource(factory_3, factory_4, factory_5),
                    ),
                )
            }
            4 -> MoshiFactory()
            5 -> RemoteConfigManager(
                scope.get(null, null, LocalConfig::class) as LocalConfig,
                scope.get(null, null, RemoteConfigSource::class) as RemoteConfigSource,
                scope.get(null, null, CrashReporter::class) as CrashReporter,
                scope.get(null, null, MoshiFactory::class) as MoshiFactory,
            )
            6 -> {
                val factory = scope.get(null, null, Context::class)
                val factory_2 = scope.get(null, null, LinksLoader::class)
                val factory_3 = scope.get(null, null, LinksManager::class)
                val factory_4 = scope.get(null, null, LinksApi::class)
                val factory_5 = scope.get(null, null, MoshiFactory::class)
                val factory_6 = scope.get(null, null, AuthInterceptorFactory::class)
                val factory_7 = scope.get(null, null, BotProtectionProvider::class)
                val factory_8 = scope.get(null, null, LocalConfig::class)
                // This differs from ApiServiceFactory at index 8 only by the extra LinksApi
                // dependency. The argument order must match the constructor.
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
                val context = scope.get(null, null, Context::class) as Context
                // The literal 20 is passed unchanged to the B_2 constructor that
                // BotProtectionProvider receives.
                BotProtectionProvider(context, B_2(20))
            }
            8 -> {
                val factory = scope.get(null, null, Context::class)
                val factory_2 = scope.get(null, null, LinksLoader::class)
                val factory_3 = scope.get(null, null, LinksManager::class)
                val factory_4 = scope.get(null, null, MoshiFactory::class)
                val factory_5 = scope.get(null, null, AuthInterceptorFactory::class)
                val factory_6 = scope.get(null, null, BotProtectionProvider::class)
                val factory_7 = scope.get(null, null, LocalConfig::class)
                val context = factory as Context
                val linksLoader = factory_2 as LinksLoader
                val linksManager = factory_3 as LinksManager
                val moshiFactory = factory_4 as MoshiFactory
                val authInterceptorFactory = factory_5 as AuthInterceptorFactory
                val botProtectionProvider = factory_6 as BotProtectionProvider
                val localConfig = factory_7 as LocalConfig
                // The arguments are the same as index 6 minus LinksApi, in the same relative
                // order.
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
                scope.get(null, null, LinksManager::class) as LinksManager,
                scope.get(null, null, ServiceMonitor::class) as ServiceMonitor,
            )
            11 -> AuthInterceptorFactory(
                scope.get(null, null, SessionManager::class) as SessionManager,
                scope.get(null, null, SignOutBroadcaster::class) as SignOutBroadcaster,
                scope.get(null, null, LocalConfig::class) as LocalConfig,
                scope.get(null, null, TokenParser::class) as TokenParser,
                scope.get(null, null, CrashReporter::class) as CrashReporter,
            )
            12 -> ServiceDefaults()
            13 -> ServiceCaller(
                scope.get(null, null, LinksManager::class) as LinksManager,
                scope.get(null, null, CoroutineScope::class) as CoroutineScope,
                scope.get(null, null, ServiceMonitor::class) as ServiceMonitor,
                scope.get(null, null, CrashReporter::class) as CrashReporter,
            )
            // The launcher is created on the default dispatcher and needs nothing from the scope.
            14 -> CoroutineLauncher.create(AppDispatchers.default)
            // This branch depends on CustomerRepository, ScanRepository, HttpClient and
            // BackgroundTaskManager. Each must be resolvable when this index is first built.
            15 -> SalesforceSubscriberManager(
                scope.get(null, null, SalesforceConfig::class) as SalesforceConfig,
                scope.get(null, null, CustomerRepository::class) as CustomerRepository,
                scope.get(null, null, ScanRepository::class) as ScanRepository,
                scope.get(null, null, NotificationStorage::class) as NotificationStorage,
                scope.get(null, null, HttpClient::class) as HttpClient,
                scope.get(null, null, CrashReporter::class) as CrashReporter,
                scope.get(null, null, BackgroundTaskManager::class) as BackgroundTaskManager,
                scope.get(null, null, CoroutineScope::class) as CoroutineScope,
            )
            16 -> SalesforceWrapperImpl(
                scope.get(null, null, Context::class) as Context,
                scope.get(null, null, CrashReporter::class) as CrashReporter,
            )
            17 -> SalesforceStatusProvider()
            18 -> {
                val factory = scope.get(null, null, NotificationStorage::class)
                SalesforceTagStore(factory as NotificationStorage)
            }
            // The scope is handed to b_2.u, which derives the provider's argument, instead of
            // resolving a typed dependency here.
            19 -> NotificationPermissionStatusProvider(b_2.u(scope))
            20 -> {
                // SharedPreferences is resolved under the DEFAULT preferences name qualifier.
                // Index 24 uses the same qualifier, so both read the same named preferences.
                val factory = scope.get(
                    null,
                    ExpiryComposables.named(PreferencesName.DEFAULT),
                    SharedPreferences::class,
                )
                val factory_2 = scope.get(null, null, NotificationPermissionStatusProvider::class)
                NotificationPromptUseCase(factory as SharedPreferences, factory_2 as NotificationPermissionStatusProvider)
            }
            21 -> {
                // ServiceCaller is resolved before ApiService, but the constructor takes
                // ApiService first. The argument order below must follow the constructor, not the
                // lookup order.
                val factory = scope.get(null, null, ServiceCaller::class)
                val factory_2 = scope.get(null, null, ApiService::class)
                AppServiceFacade(factory_2 as ApiService, factory as ServiceCaller)
            }
            22 -> {
                // As in index 21, the lookup order differs from the constructor order ApiService
                // then ServiceCaller.
                val factory = scope.get(null, null, ServiceCaller::class)
                val factory_2 = scope.get(null, null, ApiService::class)
                FlowRepository(factory_2 as ApiService, factory as ServiceCaller)
            }
            23 -> {
                val factory = scope.get(null, null, ApiService::class)
                val factory_2 = scope.get(null, null, ServiceCaller::class)
                OffersManager(
                    factory as ApiService,
                    factory_2 as ServiceCaller,
                )
            }
            // This branch resolves the same DEFAULT-qualified SharedPreferences as index 20.
            24 -> EcommOffersRepositoryImpl(
                scope.get(null, null, ApiService::class) as ApiService,
                scope.get(null, null, ServiceCaller::class) as ServiceCaller,
                scope.get(
                    null,
                    ExpiryComposables.named(PreferencesName.DEFAULT),
                    SharedPreferences::class,
                ) as SharedPreferences,
            )
            25 -> ConfigApiClient(
                scope.get(null, null, ApiService::class) as ApiService,
                scope.get(null, null, ServiceCaller::class) as ServiceCaller)
            26 -> TrackingRepository(scope.get(null, null, Context::class) as Context, scope.get(null, null, CrashReporter::class) as CrashReporter)
            27 -> {
                val factory = scope.get(null, null, SalesforceSubscriberManager::class)
                // This lookup is qualified by the ALL_TOPICS topics qualifier. An unqualified
                // TopicsProvider definition would not satisfy it.
                val factory_2 = scope.get(null, BottomSheetHost.qualifier(NotificationTopics.ALL_TOPICS), TopicsProvider::class)
                val factory_3 = scope.get(null, null, NotificationStorage::class)
                // PushNotificationRepository depends on the manager built at index 15, so both
                // resolve the same SalesforceSubscriberManager definition.
                PushNotificationRepository(
                    factory as SalesforceSubscriberManager,
                    factory_2 as TopicsProvider,
                    factory_3 as NotificationStorage,
                )
            }
            // ImageLoader depends on RemoteConfigManager from index 5. That manager in turn needs
            // MoshiFactory from index 4.
            28 -> ImageLoader(scope.get(null, null, RemoteConfigManager::class) as RemoteConfigManager)
            else -> {
                val factory = scope.get(null, null, ApiService::class) as ApiService
                val factory_2 = scope.get(null, null, ServiceCaller::class) as ServiceCaller
                val factory_3 = scope.get(null, null, HttpClient::class) as HttpClient
                val contentState = scope.get(null, null, ContentState::class) as ContentState
                // Only the Resources of the resolved Context are passed on, not the Context
                // itself.
                val resources: Resources = (scope.get(null, null, Context::class) as Context).resources
                val appConfig = scope.get(null, null, AppConfig2::class) as AppConfig2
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
