/*
 * Declares the push messaging singletons: the subscriber manager and its wrapper, two topic
 * providers, the notification prompt's helpers and background work. The two topic providers are
 * told apart only by their NotificationTopics qualifier, which offersModule, coreModule and
 * profileModule name when they ask for one.
 */
package app.di

import androidx.work.WorkManager
import app.background.BackgroundTaskManager
import app.notifications.NotificationPermissionStatusProvider
import app.notifications.NotificationPromptUseCase
import app.salesforce.AllTopicsProvider
import app.salesforce.NewTopicsProvider
import app.salesforce.SalesforceSubscriberManager
import app.salesforce.SalesforceWrapper
import app.salesforce.SalesforceWrapperImpl
import app.salesforce.TopicsProvider
import app.session.SharedPrefsType
import app.storage.AppUsageStorageManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Marketing Cloud push: the subscriber manager, its wrapper, topics and the notification prompt. Its
 * module body, app.di.DiModuleBlock variant 2, is out of the build (see networkModule); these are its
 * definitions as SingleDefinitionFactory builds them.
 */
val serviceModule: Module = module {
    single { SalesforceSubscriberManager(get(), get(), get(), get(), get(), get(), get(), get()) }
    // Requests for the wrapper interface get its Impl class, built with two resolved dependencies.
    single<SalesforceWrapper> { SalesforceWrapperImpl(get(), get()) }
    single<TopicsProvider>(named(NotificationTopics.ALL_TOPICS)) { AllTopicsProvider() }
    single<TopicsProvider>(named(NotificationTopics.NEW_TOPICS)) { NewTopicsProvider(get()) }
    single { NotificationPermissionStatusProvider(androidContext()) }
    // The prompt use case and the usage storage both read the store named SharedPrefsType.DEFAULT,
    // the same one the dev toggles and FeatureFlagStore use.
    single { NotificationPromptUseCase(get(named(SharedPrefsType.DEFAULT)), get()) }
    single { AppUsageStorageManager(get(named(SharedPrefsType.DEFAULT))) }
    // WorkManager.getInstance needs a context, and the Koin Android context is passed.
    single { BackgroundTaskManager(WorkManager.getInstance(androidContext()), get()) }
}
