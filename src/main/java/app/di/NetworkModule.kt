/*
 * Declares the network singletons: API services, links, the auth interceptor, the app coroutine
 * scope, Moshi, remote config and bot protection. Several singles serve more than one type through
 * binds, so every request for any of those types gets the same instance.
 */
package app.di

import app.auth2.AuthInterceptorFactory
import app.botprotection.BotProtectionProvider
import app.links.LinksApi
import app.links.LinksCache
import app.links.LinksLoader
import app.links.LinksManager
import app.links.LinksRepository
import app.links.LinkUrlSource
import app.login.networkwatch.Lifecycled
import app.moshi.MoshiFactory
import app.repository.ApiService
import app.repository.ApiServiceFactory
import app.repository.ServiceCaller
import com.google.android.gms.measurement.internal.B_2
import coroutines.AppCoroutineScope
import coroutines.core.AppDispatchers
import coroutines.core.CoroutineLauncher
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import remoteconfig.RemoteConfigManager

/**
 * Network: the API services, links, the auth interceptor, Moshi, remote config and bot protection.
 * Its module body, app.di.DiModuleBlock variant 1, is out of the build with SingleDefinitionFactory
 * (out-of-build.txt); until they come in, this module builds the same definitions as its bodies do,
 * with ApiServiceFactory under ApiService too (SingleDefinitionFactory builds ServiceApiFactory there).
 */
val networkModule: Module = module {
    // One ApiServiceFactory answers requests for both ApiService and LinksApi; ecommModule's
    // loader reaches it through ApiService.
    single { ApiServiceFactory(androidContext(), get(), get(), get(), get(), get(), get()) } binds arrayOf(ApiService::class, LinksApi::class)
    // Bound to Lifecycled as well, so coreModule's lifecycle broadcaster reaches this cache.
    single { LinksCache() } binds arrayOf(LinksManager::class, Lifecycled::class)
    // The same repository answers LinksLoader and LinkUrlSource requests, so links loaded through
    // one are served through the other.
    single { LinksRepository(get(), get()) } binds arrayOf(LinksLoader::class, LinkUrlSource::class)
    single { AuthInterceptorFactory(get(), get(), get(), get(), get()) }
    single { ServiceCaller(get(), get(), get(), get()) }
    // One scope for the whole app, running on AppDispatchers.default and living as long as the
    // Koin container.
    single<AppCoroutineScope> { CoroutineLauncher.create(AppDispatchers.default) }
    single { MoshiFactory() }
    single { RemoteConfigManager(get(), get(), get(), get()) }
    single { BotProtectionProvider(androidContext(), B_2(20)) }
}
