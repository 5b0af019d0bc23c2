/*
 * Registers the member's data repositories with Koin as lazily created singletons. Some are built
 * by DefinitionFactory and cast to their type. For the others, Koin resolves the constructor
 * arguments by type through get(). Several singles use binds, so one instance also answers for its
 * interfaces, and Lifecycled is bound by singles both here and in cacheModule. Arguments that need
 * a qualifier or the Android context ask for them explicitly.
 */
package app.di.data

import app.api.ecomm.CartRepository
import app.cause2.CausesRepository
import app.cause2.CausesRepositoryImpl
import app.config.ConfigApiClient
import app.config.ConfigRepository
import app.content.link.ContentLinkRepository
import app.customer.CustomerRepository
import app.customer.CustomerRepository2
import app.customer.cache.CustomerCache
import app.di.DefinitionFactory
import app.di.NotificationTopics
import app.events.EventTracker
import app.games.GamesRepository
import app.images.ImageLoader
import app.login.networkwatch.Lifecycled
import app.nudge.ContentState
import app.offers.EcommOffersRepository
import app.offers.EcommOffersRepositoryImpl
import app.offers.OfferRepository
import app.offers.OffersManager
import app.review.InAppReviewTrigger
import app.review.ReviewSettings
import app.salesforce.PushNotificationRepository
import app.session.SharedPrefsType
import app.streaks.StreaksRepository
import auth.HttpClient
import monitoring.TrackingRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The member's data: customer, offers, config, tracking, causes, streaks, games and review repositories.
 * Its module body, app.di.DiModuleBlock variant 3, is out of the build (see app.di.networkModule); the
 * definitions that DefinitionFactory builds come from it, the others are built as SingleDefinitionFactory builds them.
 */
val sessionModule: Module = module {
    single { DefinitionFactory(1)(this, it) as CustomerRepository2 } binds arrayOf(CustomerRepository::class, Lifecycled::class)
    single { OffersManager(get(), get()) } binds arrayOf(OfferRepository::class, Lifecycled::class)
    // The DEFAULT qualifier picks the plain SharedPreferences from cacheModule rather than the
    // ENCRYPTED one. An unqualified get would match neither of them.
    single { EcommOffersRepositoryImpl(get(), get(), get(named(SharedPrefsType.DEFAULT))) } binds arrayOf(EcommOffersRepository::class, Lifecycled::class)
    // This single is declared only as ConfigRepository, so asking Koin for ConfigApiClient itself
    // finds no definition.
    single<ConfigRepository> { ConfigApiClient(get(), get()) }
    // androidContext() throws unless Koin was started with an Android context.
    single { TrackingRepository(androidContext(), get()) }
    single { PushNotificationRepository(get(), get(named(NotificationTopics.ALL_TOPICS)), get()) }
    single { ImageLoader(get()) }
    // The resources are read from the context once, when the single is first created.
    single<CausesRepository> { CausesRepositoryImpl(get(), get(), get(), get(), androidContext().resources, get()) }
    single { DefinitionFactory(0)(this, it) as ReviewSettings }
    // The same InAppReviewTrigger instance also answers requests for EventTracker.
    single { DefinitionFactory(2)(this, it) as InAppReviewTrigger } binds arrayOf(EventTracker::class)
    single { DefinitionFactory(3)(this, it) as ContentLinkRepository }
    single { DefinitionFactory(4)(this, it) as HttpClient }
    single { DefinitionFactory(5)(this, it) as CustomerCache }
    single { DefinitionFactory(6)(this, it) as CartRepository }
    single { DefinitionFactory(7)(this, it) as ContentState }
    single { DefinitionFactory(8)(this, it) as StreaksRepository }
    single { DefinitionFactory(9)(this, it) as GamesRepository }
}
