/*
 * Registers app-wide Koin singletons for analytics, networking and links, notifications, customer
 * and offer data, and local storage. It also maps API responses and screen state into models, or
 * simply type-checks an argument and returns Unit. A DiModuleBlock is a one-argument function
 * whose branch is fixed by the variant it was built with. Variants 0 to 4 expect a Koin Module and
 * fill it in. Each definition is built, indexed under its type, optionally queued for eager
 * creation, and then optionally bound to extra interfaces. Every other variant converts or checks
 * a single value and has no shared state.
 */
@file:OptIn(KoinInternalApi::class)
// The module bodies are Koin's single/bind DSL written out; they read the module's createdAtStart flag.
@file:Suppress("INVISIBLE_REFERENCE")

package app.di

import android.content.SharedPreferences
import androidx.compose.material.i1
import app.analytics2.AnalyticsTracker as AnalyticsTrackerV2
import app.api.ecomm.CartRepository
import auth.HttpClient
import app.catalog.ProductCatalog
import app.cause2.CausesRepository
import app.config.ConfigRepository
import app.content.link.ContentLinkRepository as SearchService
import app.customer.CustomerPreferences
import app.di.DefinitionFactory as ExtraDefinitionProvider
import app.di.SingleDefinitionFactory as DefinitionProvider
import app.customer.CustomerRepository
import app.customer.CustomerRepository2
import app.customer.CustomerStore
import app.customer.PostcodeCacheRepository
import app.events.AnalyticsTracker
import app.events.EventTracker
import app.events.GlobalParametersProvider
import flow.FlowRepository as FlowCoordinator
import app.games.GameToken
import app.games.GamesRepository
import app.images.ImageLoader
import keys.AppConfig2
import app.links.LinkUrlSource
import app.links.LinksApi
import app.links.LinksCache
import app.links.LinksLoader
import app.links.LinksManager
import app.links.LinksRepository
import app.login.networkwatch.Lifecycled
import app.moshi.MoshiFactory
import app.di.NotificationTopics as TopicsQualifier
import app.notifications.NotificationPermissionStatusProvider
import app.notifications.NotificationPromptUseCase
import app.nudge.ContentState
import app.offers.EcommOffersRepository
import app.offers.EcommOffersRepositoryImpl
import app.offers.OfferRepository
import app.offers.OffersManager
import app.customer.cache.CustomerCache as OffersCache
import app.auth2.AuthInterceptorFactory
import app.repository.ApiService as RepositoryApiService
import repository.ServiceDefaults as NetworkRepository
import app.repository.ServiceCaller
import app.review.InAppReviewTrigger
import app.review.ReviewSettings
import app.salesforce.PushNotificationRepository
import app.salesforce.SalesforceSubscriberManager
import app.salesforce.SalesforceWrapper
import app.salesforce.TopicsProvider
import app.session.SharedPrefsType as PreferencesType
import app.session.NotificationPreferences as StorageProvider
import app.storage.SessionManager as StorageRepository
import app.storage.SessionManagerImpl as StorageRepositoryImpl
import app.storage.NotificationStorage as StorageSettings
import app.streaks.StampItem
import app.streaks.StreaksRepository
import monitoring.TrackingRepository
import tracking.AnalyticsEventTracker as EventMapper
import app.wallet.BalanceState
import org.koin.dsl.binds
import app.botprotection.BotProtectionProvider
import coroutines.AppCoroutineScope
import datastore.AppDataStore
import org.koin.core.definition.BeanDefinition as KoinBeanDefinition
import org.koin.core.definition.KoinDefinition as KoinDefinitionBinding
import org.koin.core.definition.Kind as KoinKind
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.core.instance.SingleInstanceFactory as KoinSingleFactory
import kotlin.reflect.KClass
import org.koin.core.module.Module as KoinModule
import org.koin.core.registry.ScopeRegistry.Companion as Qualifiers
import remoteconfig.RemoteConfigManager
import screen.ScreenAction
import screen.ScreenState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import uk.co.meldenia.app.engine.models.EcommNativeAvailability
import uk.co.meldenia.app.engine.models.EcommNativeAvailabilityResponse
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.EcommOfferResponse
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.Offers
import uk.co.meldenia.app.engine.models.OffersResponse
import uk.co.meldenia.app.engine.models.WhatsIncluded
import uk.co.meldenia.app.engine.models.WhatsIncludedResponse
import uk.co.meldenia.app.engine.models.games.GamesTokenResponse

// Module definition blocks (variants 0-4) and small mapping/default lambdas, selected by [variant].
class DiModuleBlock(@JvmField val variant: Int) : (Any?) -> Any? {
    /**
     * The unchecked casts are the ones to List and to a function type in the higher variants.
     * Generic arguments are erased at run time, so only the outer type is checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any variant without its own branch, including negative numbers and numbers above 28,
        // falls to the last branch. For example, variant 29 or -1 expects a CauseFilterCategory.
        return when (variant) {
            // Variant 0 registers four analytics singletons. If the module flag is false, 2 of
            // them are eager (AnalyticsTrackerV2 and EventMapper). If it is true, all 4 are eager.
            0 -> {
                // A non-Module argument throws ClassCastException here, before anything is
                // registered.
                val module = p1 as KoinModule
                // Every definition in this block uses the root scope, so it lives for the whole
                // Koin application rather than for a narrower scope.
                val rootScope = Qualifiers.rootScopeQualifier
                // Singleton kind, together with SingleInstanceFactory, means Koin creates each
                // instance once on first resolution and hands back the cached object afterwards.
                val kind = KoinKind.Singleton
                // All definitions start from this shared empty list. The extra types come later
                // from binds calls on each definition, not from this list.
                val secondaryTypes = emptyList<KClass<*>>()
                // The provider is the body Koin runs when the singleton is first needed. Building
                // the factory does not construct the tracker.
                val analyticsTrackerFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, AnalyticsTracker::class, null, DefinitionProvider(0), kind, secondaryTypes),
                )
                // Indexing stores the factory under a key made of type, qualifier (null here) and
                // scope. A later definition with the same three values writes the same key.
                module.indexPrimaryType(analyticsTrackerFactory)
                // The flag is read once and reused for each gated definition in this branch. It
                // comes from how the module was created, not from each definition.
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    // Queued factories are instantiated when Koin starts and creates eager
                    // instances, instead of waiting for the first get.
                    module.prepareForCreationAtStart(analyticsTrackerFactory)
                }
                val globalParametersFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, GlobalParametersProvider::class, null, DefinitionProvider(1), kind, secondaryTypes),
                )
                module.indexPrimaryType(globalParametersFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(globalParametersFactory)
                }
                val analyticsTrackerV2Factory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, AnalyticsTrackerV2::class, null, DefinitionProvider(2), kind, secondaryTypes),
                )
                module.indexPrimaryType(analyticsTrackerV2Factory)
                // This call is not gated by the module flag, so AnalyticsTrackerV2 is created at
                // start even in a lazy module.
                module.prepareForCreationAtStart(analyticsTrackerV2Factory)
                // The binding adds EventTracker as a secondary type and indexes the same factory
                // under the EventTracker key. Resolving EventTracker yields this singleton, not a
                // new object.
                KoinDefinitionBinding(module, analyticsTrackerV2Factory).binds(arrayOf(EventTracker::class))
                val eventMapperFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, EventMapper::class, null, DefinitionProvider(3), kind, secondaryTypes),
                )
                module.indexPrimaryType(eventMapperFactory)
                // EventMapper is also eager regardless of the module flag.
                module.prepareForCreationAtStart(eventMapperFactory)
                // This writes the EventTracker key again in the same module, so a plain
                // EventTracker lookup reaches the later factory. Both definitions still list
                // EventTracker as a secondary type, which is what a getAll of EventTracker
                // collects.
                KoinDefinitionBinding(module, eventMapperFactory).binds(arrayOf(EventTracker::class))
                // The branch returns Unit, matching a module-building lambda that produces no
                // value.
                Unit
            }

            // Variant 1 registers 11 networking and links singletons. RemoteConfigManager and
            // BotProtectionProvider are always eager. The other 9 are eager only when the module
            // flag is true, giving 2 or 11 eager instances.
            1 -> {
                val module = p1 as KoinModule
                val rootScope = Qualifiers.rootScopeQualifier
                val kind = KoinKind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // Registration order does not decide construction order. Koin builds each
                // singleton when it is first resolved or at start, following whatever its provider
                // asks for.
                val apiServiceFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, RepositoryApiService::class, null, DefinitionProvider(6), kind, secondaryTypes),
                )
                module.indexPrimaryType(apiServiceFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(apiServiceFactory)
                }
                val linksApiFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, LinksApi::class, null, DefinitionProvider(8), kind, secondaryTypes),
                )
                module.indexPrimaryType(linksApiFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(linksApiFactory)
                }
                val linksCacheFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, LinksCache::class, null, DefinitionProvider(9), kind, secondaryTypes),
                )
                module.indexPrimaryType(linksCacheFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(linksCacheFactory)
                }
                // The same singleton instance serves LinksManager and Lifecycled lookups; it is
                // one object, not a copy per interface.
                KoinDefinitionBinding(module, linksCacheFactory).binds(
                    arrayOf<KClass<*>>(LinksManager::class, Lifecycled::class),
                )
                val linksRepositoryFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, LinksRepository::class, null, DefinitionProvider(10), kind, secondaryTypes),
                )
                module.indexPrimaryType(linksRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(linksRepositoryFactory)
                }
                // LinksLoader and LinkUrlSource resolve to the same LinksRepository singleton, so
                // state changed through one is visible through the other.
                KoinDefinitionBinding(module, linksRepositoryFactory).binds(
                    arrayOf<KClass<*>>(LinksLoader::class, LinkUrlSource::class),
                )
                // The remaining network definitions below follow the same gated pattern: primary
                // type only, no qualifier, no extra bindings.
                val authInterceptorFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, AuthInterceptorFactory::class, null, DefinitionProvider(11), kind, secondaryTypes),
                )
                module.indexPrimaryType(authInterceptorFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(authInterceptorFactory)
                }
                val networkRepositoryFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, NetworkRepository::class, null, DefinitionProvider(12), kind, secondaryTypes),
                )
                module.indexPrimaryType(networkRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(networkRepositoryFactory)
                }
                val serviceCallerFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, ServiceCaller::class, null, DefinitionProvider(13), kind, secondaryTypes),
                )
                module.indexPrimaryType(serviceCallerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(serviceCallerFactory)
                }
                // The coroutine scope is a singleton, so every consumer that resolves
                // AppCoroutineScope shares one instance and its lifetime.
                val coroutineScopeFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, AppCoroutineScope::class, null, DefinitionProvider(14), kind, secondaryTypes),
                )
                module.indexPrimaryType(coroutineScopeFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(coroutineScopeFactory)
                }
                // MoshiFactory uses provider 4 although it is registered after providers 6 to 14.
                // Provider numbers are not tied to registration order.
                val moshiFactoryFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, MoshiFactory::class, null, DefinitionProvider(4), kind, secondaryTypes),
                )
                module.indexPrimaryType(moshiFactoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(moshiFactoryFactory)
                }
                // RemoteConfigManager and the bot protection provider below skip the flag check,
                // so both are always created at start.
                val remoteConfigManagerFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, RemoteConfigManager::class, null, DefinitionProvider(5), kind, secondaryTypes),
                )
                module.indexPrimaryType(remoteConfigManagerFactory)
                module.prepareForCreationAtStart(remoteConfigManagerFactory)
                val botProtectionFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, BotProtectionProvider::class, null, DefinitionProvider(7), kind, secondaryTypes),
                )
                module.indexPrimaryType(botProtectionFactory)
                // This is unconditional, like the one above. Turning the module flag off does not
                // make these two lazy.
                module.prepareForCreationAtStart(botProtectionFactory)
                Unit
            }

            // Variant 2 registers 6 notification singletons, all eager only if the module flag is
            // true. Two of them share the TopicsProvider type and differ only by qualifier.
            2 -> {
                val module = p1 as KoinModule
                val rootScope = Qualifiers.rootScopeQualifier
                val kind = KoinKind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val subscriberManagerFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, SalesforceSubscriberManager::class, null, DefinitionProvider(15), kind, secondaryTypes),
                )
                module.indexPrimaryType(subscriberManagerFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(subscriberManagerFactory)
                }
                val salesforceWrapperFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, SalesforceWrapper::class, null, DefinitionProvider(16), kind, secondaryTypes),
                )
                module.indexPrimaryType(salesforceWrapperFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(salesforceWrapperFactory)
                }
                // The named qualifier becomes part of the index key. A TopicsProvider lookup must
                // pass this same qualifier to reach the all-topics provider. An unqualified lookup
                // finds neither TopicsProvider defined here.
                val allTopicsQualifier = named(TopicsQualifier.ALL_TOPICS)
                val allTopicsFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, TopicsProvider::class, allTopicsQualifier, DefinitionProvider(17), kind, secondaryTypes),
                )
                module.indexPrimaryType(allTopicsFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(allTopicsFactory)
                }
                // This is the same type as above with a different qualifier, so the two
                // definitions get distinct keys and do not replace each other.
                val newTopicsQualifier = named(TopicsQualifier.NEW_TOPICS)
                val newTopicsFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, TopicsProvider::class, newTopicsQualifier, DefinitionProvider(18), kind, secondaryTypes),
                )
                module.indexPrimaryType(newTopicsFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(newTopicsFactory)
                }
                // The permission-status and prompt use case definitions have no extra bindings.
                // They are reachable only by their own types.
                val permissionStatusFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, NotificationPermissionStatusProvider::class, null, DefinitionProvider(19), kind, secondaryTypes),
                )
                module.indexPrimaryType(permissionStatusFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(permissionStatusFactory)
                }
                val promptUseCaseFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, NotificationPromptUseCase::class, null, DefinitionProvider(20), kind, secondaryTypes),
                )
                module.indexPrimaryType(promptUseCaseFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(promptUseCaseFactory)
                }
                // Unit again. Callers get no value back from any module branch.
                Unit
            }

            // Variant 3 registers 20 definitions for customer, offers, config, review, content and
            // catalog data. Tracking, push, image loader, causes and HttpClient (5 of them) are
            // always eager. The other 15 are eager only with the module flag set.
            3 -> {
                val module = p1 as KoinModule
                val rootScope = Qualifiers.rootScopeQualifier
                val kind = KoinKind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // This is the first use of ExtraDefinitionProvider. A number is only meaningful
                // together with its provider class, so ExtraDefinitionProvider(1) and
                // DefinitionProvider(1) are different providers.
                val customerRepositoryFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, CustomerRepository2::class, null, ExtraDefinitionProvider(1), kind, secondaryTypes),
                )
                module.indexPrimaryType(customerRepositoryFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(customerRepositoryFactory)
                }
                // CustomerRepository2 is the primary type, and CustomerRepository and Lifecycled
                // resolve to the same instance. Lifecycled is bound by several definitions in
                // these modules, each writing the same key.
                KoinDefinitionBinding(module, customerRepositoryFactory).binds(
                    arrayOf<KClass<*>>(CustomerRepository::class, Lifecycled::class),
                )
                // The offers manager is reachable as OffersManager, OfferRepository or Lifecycled,
                // and all three give one shared object.
                val offersManagerFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, OffersManager::class, null, DefinitionProvider(23), kind, secondaryTypes),
                )
                module.indexPrimaryType(offersManagerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(offersManagerFactory)
                }
                // The bound interfaces must be implemented by the provided object. Koin does not
                // check this at registration, only when a caller uses the instance as that type.
                KoinDefinitionBinding(module, offersManagerFactory).binds(
                    arrayOf<KClass<*>>(OfferRepository::class, Lifecycled::class),
                )
                // The implementation class is the primary type here. EcommOffersRepository is
                // reachable only through the binding below.
                val ecommOffersFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, EcommOffersRepositoryImpl::class, null, DefinitionProvider(24), kind, secondaryTypes),
                )
                module.indexPrimaryType(ecommOffersFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(ecommOffersFactory)
                }
                KoinDefinitionBinding(module, ecommOffersFactory).binds(
                    arrayOf<KClass<*>>(EcommOffersRepository::class, Lifecycled::class),
                )
                // ConfigRepository has no bindings and is gated by the flag, the same as the other
                // definitions in this branch.
                val configRepositoryFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, ConfigRepository::class, null, DefinitionProvider(25), kind, secondaryTypes),
                )
                module.indexPrimaryType(configRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(configRepositoryFactory)
                }
                // From here, tracking, push, image loading and causes are queued for start without
                // checking the flag.
                val trackingRepositoryFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, TrackingRepository::class, null, DefinitionProvider(26), kind, secondaryTypes),
                )
                module.indexPrimaryType(trackingRepositoryFactory)
                module.prepareForCreationAtStart(trackingRepositoryFactory)
                val pushNotificationFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, PushNotificationRepository::class, null, DefinitionProvider(27), kind, secondaryTypes),
                )
                module.indexPrimaryType(pushNotificationFactory)
                module.prepareForCreationAtStart(pushNotificationFactory)
                val imageLoaderFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, ImageLoader::class, null, DefinitionProvider(28), kind, secondaryTypes),
                )
                module.indexPrimaryType(imageLoaderFactory)
                module.prepareForCreationAtStart(imageLoaderFactory)
                val causesRepositoryFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, CausesRepository::class, null, DefinitionProvider(29), kind, secondaryTypes),
                )
                module.indexPrimaryType(causesRepositoryFactory)
                module.prepareForCreationAtStart(causesRepositoryFactory)
                // ReviewSettings is lazy unless the module flag is set.
                val reviewSettingsFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, ReviewSettings::class, null, ExtraDefinitionProvider(0), kind, secondaryTypes),
                )
                module.indexPrimaryType(reviewSettingsFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(reviewSettingsFactory)
                }
                // InAppReviewTrigger is its primary type and is also listed in binds, so its own
                // key is written twice with the same factory. The added reach is EventTracker.
                val reviewTriggerFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, InAppReviewTrigger::class, null, ExtraDefinitionProvider(2), kind, secondaryTypes),
                )
                module.indexPrimaryType(reviewTriggerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(reviewTriggerFactory)
                }
                // With this binding, EventTracker is listed as a secondary type by three
                // definitions across variants 0 and 3.
                KoinDefinitionBinding(module, reviewTriggerFactory).binds(
                    arrayOf<KClass<*>>(InAppReviewTrigger::class, EventTracker::class),
                )
                val searchServiceFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, SearchService::class, null, ExtraDefinitionProvider(3), kind, secondaryTypes),
                )
                module.indexPrimaryType(searchServiceFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(searchServiceFactory)
                }
                // HttpClient is always eager, unlike the gated definitions around it.
                val httpClientFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, HttpClient::class, null, ExtraDefinitionProvider(4), kind, secondaryTypes),
                )
                module.indexPrimaryType(httpClientFactory)
                module.prepareForCreationAtStart(httpClientFactory)
                // OffersCache is indexed under its imported name, so lookups must use that type.
                val offersCacheFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, OffersCache::class, null, ExtraDefinitionProvider(5), kind, secondaryTypes),
                )
                module.indexPrimaryType(offersCacheFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(offersCacheFactory)
                }
                val cartRepositoryFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, CartRepository::class, null, ExtraDefinitionProvider(6), kind, secondaryTypes),
                )
                module.indexPrimaryType(cartRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(cartRepositoryFactory)
                }
                // ContentState, streaks and games follow the gated, unbound pattern.
                val contentStateFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, ContentState::class, null, ExtraDefinitionProvider(7), kind, secondaryTypes),
                )
                module.indexPrimaryType(contentStateFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(contentStateFactory)
                }
                val streaksRepositoryFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, StreaksRepository::class, null, ExtraDefinitionProvider(8), kind, secondaryTypes),
                )
                module.indexPrimaryType(streaksRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(streaksRepositoryFactory)
                }
                val gamesRepositoryFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, GamesRepository::class, null, ExtraDefinitionProvider(9), kind, secondaryTypes),
                )
                module.indexPrimaryType(gamesRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(gamesRepositoryFactory)
                }
                // This ProductCatalog definition is indexed with no qualifier in the root scope.
                val productCatalogFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, ProductCatalog::class, null, ExtraDefinitionProvider(10), kind, secondaryTypes),
                )
                module.indexPrimaryType(productCatalogFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(productCatalogFactory)
                }
                // This definition has the same type, qualifier and scope as the one above, so it
                // writes the same index key with a different provider. A ProductCatalog lookup
                // reaches this later factory within this module. With the flag set, both factories
                // are queued for start.
                val productCatalogOverrideFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, ProductCatalog::class, null, DefinitionProvider(21), kind, secondaryTypes),
                )
                module.indexPrimaryType(productCatalogOverrideFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(productCatalogOverrideFactory)
                }
                // FlowCoordinator is the last definition in this branch and is gated by the flag.
                val flowCoordinatorFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, FlowCoordinator::class, null, DefinitionProvider(22), kind, secondaryTypes),
                )
                module.indexPrimaryType(flowCoordinatorFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(flowCoordinatorFactory)
                }
                // The branch ends with Unit after all 20 definitions are registered.
                Unit
            }

            // Variant 4 registers 8 storage and preference singletons, all eager only when the
            // module flag is true. Two of them are SharedPreferences told apart by qualifiers.
            4 -> {
                val module = p1 as KoinModule
                val rootScope = Qualifiers.rootScopeQualifier
                val kind = KoinKind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // The implementation class is primary. The session interface and Lifecycled reach
                // it through the binding below.
                val storageRepositoryFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, StorageRepositoryImpl::class, null, ExtraDefinitionProvider(11), kind, secondaryTypes),
                )
                module.indexPrimaryType(storageRepositoryFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(storageRepositoryFactory)
                }
                // StorageRepository and Lifecycled both resolve to this one implementation
                // instance.
                KoinDefinitionBinding(module, storageRepositoryFactory).binds(
                    arrayOf<KClass<*>>(StorageRepository::class, Lifecycled::class),
                )
                // StorageProvider and StorageSettings are separate singletons with no bindings.
                val storageProviderFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, StorageProvider::class, null, ExtraDefinitionProvider(12), kind, secondaryTypes),
                )
                module.indexPrimaryType(storageProviderFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(storageProviderFactory)
                }
                val storageSettingsFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, StorageSettings::class, null, ExtraDefinitionProvider(13), kind, secondaryTypes),
                )
                module.indexPrimaryType(storageSettingsFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(storageSettingsFactory)
                }
                val customerPreferencesFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, CustomerPreferences::class, null, ExtraDefinitionProvider(14), kind, secondaryTypes),
                )
                module.indexPrimaryType(customerPreferencesFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(customerPreferencesFactory)
                }
                // One CustomerPreferences instance answers PostcodeCacheRepository, CustomerStore
                // and Lifecycled lookups, so all three see the same state.
                KoinDefinitionBinding(module, customerPreferencesFactory).binds(
                    arrayOf<KClass<*>>(PostcodeCacheRepository::class, CustomerStore::class, Lifecycled::class),
                )
                // The default preferences are keyed by this qualifier. Injecting SharedPreferences
                // without naming DEFAULT or ENCRYPTED matches neither definition here.
                val defaultPreferencesQualifier = named(PreferencesType.DEFAULT)
                val defaultPreferencesFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, SharedPreferences::class, defaultPreferencesQualifier, ExtraDefinitionProvider(15), kind, secondaryTypes),
                )
                module.indexPrimaryType(defaultPreferencesFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(defaultPreferencesFactory)
                }
                // This is the same type as the default preferences with a different qualifier, so
                // the two singletons are kept apart and neither replaces the other.
                val encryptedPreferencesQualifier = named(PreferencesType.ENCRYPTED)
                val encryptedPreferencesFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, SharedPreferences::class, encryptedPreferencesQualifier, ExtraDefinitionProvider(16), kind, secondaryTypes),
                )
                module.indexPrimaryType(encryptedPreferencesFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(encryptedPreferencesFactory)
                }
                // AppDataStore and AppConfig2 are the last two gated, unbound definitions.
                val dataStoreFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, AppDataStore::class, null, ExtraDefinitionProvider(17), kind, secondaryTypes),
                )
                module.indexPrimaryType(dataStoreFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(dataStoreFactory)
                }
                val appConfigFactory = KoinSingleFactory(
                    KoinBeanDefinition(rootScope, AppConfig2::class, null, ExtraDefinitionProvider(18), kind, secondaryTypes),
                )
                module.indexPrimaryType(appConfigFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(appConfigFactory)
                }
                // The branch returns Unit after 8 registrations.
                Unit
            }

            // This branch only checks that the argument is a SemanticsScope and returns Unit. A
            // wrong type throws ClassCastException, so it adds no semantics.
            5 -> {
                p1 as SemanticsScope
                Unit
            }

            // This branch maps an availability response to its model.
            6 -> {
                val obj = p1 as EcommNativeAvailabilityResponse
                // The result is whatever fromResponse returns for this response. This branch adds
                // no checks or defaults.
                EcommNativeAvailability.fromResponse(obj)
            }

            // Variants 7 to 10 and 12 behave like variant 5: a type check on a SemanticsScope and
            // nothing else.
            7 -> {
                p1 as SemanticsScope
                Unit
            }

            8 -> {
                p1 as SemanticsScope
                Unit
            }

            9 -> {
                p1 as SemanticsScope
                Unit
            }

            10 -> {
                p1 as SemanticsScope
                Unit
            }

            11 -> {
                // Variant 11 turns a token response into a GameToken.
                val responseBody = p1 as GamesTokenResponse
                val tokenType = responseBody.tokenType
                val accessToken = responseBody.accessToken
                // The two values are passed by position, token type first and access token second.
                // Swapping the arguments would compile if both have the same type.
                GameToken(tokenType, accessToken)
            }

            12 -> {
                p1 as SemanticsScope
                Unit
            }

            // This branch checks the argument's type and then always returns true, whatever the
            // argument holds.
            13 -> {
                p1 as i1
                true
            }

            // Variants 14 to 17 accept a StampItem, Offer or BalanceState, check the type and
            // return Unit without reading it.
            14 -> {
                p1 as StampItem
                Unit
            }

            15 -> {
                p1 as Offer
                Unit
            }

            16 -> {
                p1 as BalanceState
                Unit
            }

            17 -> {
                p1 as StampItem
                Unit
            }

            // This branch returns the offer's combined title and subtitle as produced by
            // offerTitleAndSubtitle.
            18 -> {
                val offer = p1 as Offer
                offer.offerTitleAndSubtitle()
            }

            // Variants 19 and 20 only check the argument's type and return Unit.
            19 -> {
                p1 as com.bumptech.glide.j_2
                Unit
            }

            20 -> {
                p1 as com.bumptech.glide.j_2
                Unit
            }

            21 -> {
                // Only the function shape is checked at run time. The lambda is never invoked
                // here.
                p1 as () -> Unit
                Unit
            }

            22 -> {
                // This checks only that the argument is a List. Each element is checked when it is
                // handed to fromEcommOfferResponse, so a bad element fails there.
                val ecommOffers = p1 as List<EcommOfferResponse>
                // map keeps size and order. For example, three responses give three offers in the
                // same order, and an empty list gives an empty list.
                ecommOffers.map { EcommOffer.fromEcommOfferResponse(it) }
            }

            // Variant 23 repeats variant 22 exactly, so both produce the same list for the same
            // input.
            23 -> {
                val ecommOffers = p1 as List<EcommOfferResponse>
                ecommOffers.map { EcommOffer.fromEcommOfferResponse(it) }
            }

            // This branch maps a "what's included" response to its model, with no extra handling.
            24 -> {
                val obj = p1 as WhatsIncludedResponse
                WhatsIncluded.fromWhatsIncludedResponse(obj)
            }

            // This branch converts the whole offers response in one call, not per item.
            25 -> {
                val obj = p1 as OffersResponse
                Offers.fromOffersResponse(obj)
            }

            // Variants 26 and 27 type-check a ScreenAction and return Unit without acting on it.
            26 -> {
                p1 as ScreenAction
                Unit
            }

            27 -> {
                p1 as ScreenAction
                Unit
            }

            // This branch reads the current value from the screen state.
            28 -> {
                val state = p1 as ScreenState
                // The result is whatever current() returns. The state object is only read, not
                // changed.
                state.current()
            }

            else -> {
                // This branch is reached by every unlisted variant. It type-checks a
                // CauseFilterCategory and returns Unit.
                p1 as CauseFilterCategory
                Unit
            }
        }
    }
}
