/*
 * Registers the on-device storage objects with Koin as singletons. Each one is created on first
 * request by calling a DefinitionFactory with its own index and casting the result to the declared
 * type. The two SharedPreferences singles differ only by their SharedPrefsType qualifier, so every
 * consumer must ask for one by name. sessionModule, for example, asks for the DEFAULT one.
 */
package app.di.data

import android.content.SharedPreferences
import app.customer.CustomerPreferences
import app.customer.CustomerStore
import app.customer.PostcodeCacheRepository
import app.di.DefinitionFactory
import app.login.networkwatch.Lifecycled
import app.session.NotificationPreferences
import app.session.SharedPrefsType
import app.storage.NotificationStorage
import app.storage.SessionManager
import app.storage.SessionManagerImpl
import datastore.AppDataStore
import keys.AppConfig2
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Storage: the repositories and settings kept on the device, the shared preferences and the data store.
 * Its module body, app.di.DiModuleBlock variant 4, is out of the build (see app.di.networkModule); each
 * definition here is built by DefinitionFactory, as in that body.
 */
val cacheModule: Module = module {
    // If the factory returns another type, the cast throws a ClassCastException on first request.
    // binds makes this same instance resolvable as SessionManager and as Lifecycled.
    single { DefinitionFactory(11)(this, it) as SessionManagerImpl } binds arrayOf(SessionManager::class, Lifecycled::class)
    single { DefinitionFactory(12)(this, it) as NotificationPreferences }
    single { DefinitionFactory(13)(this, it) as NotificationStorage }
    single { DefinitionFactory(14)(this, it) as CustomerPreferences } binds arrayOf(PostcodeCacheRepository::class, CustomerStore::class, Lifecycled::class)
    single(named(SharedPrefsType.DEFAULT)) { DefinitionFactory(15)(this, it) as SharedPreferences }
    single(named(SharedPrefsType.ENCRYPTED)) { DefinitionFactory(16)(this, it) as SharedPreferences }
    single { DefinitionFactory(17)(this, it) as AppDataStore }
    single { DefinitionFactory(18)(this, it) as AppConfig2 }
}
