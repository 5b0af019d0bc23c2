/*
 * Checks the notification prompt across three collector runs. With notifications disabled, the
 * first run emits a denial prompt and keeps the topic pending. Once notifications are enabled, the
 * second run marks the prompt shown. The third run clears the pending topic and stores it as
 * enabled. The view model combines a push notification repository, a permission provider and a
 * prompt use case, all on one preferences file. The top-level subscriberManager function
 * configures SFMCSdk and WorkManager before it builds the manager.
 */
package app.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import androidx.work.Configuration
import app.background.BackgroundTaskManager
import app.crashreport.CrashReporter
import app.customer.CustomerRepository
import app.salesforce.AllTopicsProvider
import app.salesforce.PushNotificationRepository
import app.salesforce.SalesforceSubscriberManager
import app.salesforce.SalesforceWrapper
import app.salesforce.Topic
import app.storage.AppUsageStorageManager
import app.storage.NotificationStorage
import auth.HttpClient
import auth.LocalConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationPromptViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("prompt", Context.MODE_PRIVATE)
    private val storage = NotificationStorage(preferences)

    private fun viewModel(): NotificationPromptViewModel {
        // The view model and the use case share this one provider, so both read the same
        // permission state.
        val permission = NotificationPermissionStatusProvider(context)
        return NotificationPromptViewModel(PushNotificationRepository(subscriberManager(context, preferences, storage), AllTopicsProvider(), storage),
            permission, NotificationPromptUseCase(preferences, permission))
    }

    @Test
    fun thePromptAsksForThePermissionThenNotesItGrantedThenGoesAhead() = runBlocking {
        // The Robolectric shadow lets the test switch whether notifications are enabled between
        // runs.
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val viewModel = viewModel()

        // Launched on an unconfined dispatcher, so it subscribes immediately, before the collector
        // runs and emits.
        val action = async(Dispatchers.Unconfined) { viewModel.promptEventsFlow.first() }
        NotificationPromptCollector(viewModel, Topic.COOP_LIVE)(this)
        assertEquals(NotificationPromptAction.PromptDenial, action.await())
        assertEquals(Topic.COOP_LIVE, viewModel.pendingRequest)

        notifications.setNotificationsEnabled(true)
        NotificationPromptCollector(viewModel, Topic.COOP_LIVE)(this)
        assertTrue(viewModel.promptShownFlow.value)

        NotificationPromptCollector(viewModel, Topic.COOP_LIVE)(this)
        assertNull(viewModel.pendingRequest)
        assertTrue(Topic.COOP_LIVE in storage.getEnabledTopics())
    }
}

/** A subscriber manager on the Marketing Cloud stand-in, for the tests of the notification screens. */
fun subscriberManager(context: Context, preferences: SharedPreferences, storage: NotificationStorage): SalesforceSubscriberManager {
    // Configures the SDK with an empty module config before the manager is built, and the callback
    // ignores the result.
    SFMCSdk.configure(context, SFMCSdkModuleConfig.build {}) {}
    // WorkManager can be initialised only once per process, so a repeated call is caught and
    // ignored. The executor runs work on the calling thread.
    runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor { it.run() }.build()) }
    val usage = AppUsageStorageManager(preferences)
    // The manager's scope is unconfined, so work it launches starts immediately on the caller's
    // thread.
    return SalesforceSubscriberManager(object : SalesforceWrapper {},
        object : CustomerRepository {
            override suspend fun fetchSubscriberKey() = throw UnsupportedOperationException()
            override fun donate(amount: Double) = throw UnsupportedOperationException()
            override suspend fun refreshCustomer() = throw UnsupportedOperationException()
        }, usage, storage, object : HttpClient {},
        CrashReporter(FirebaseCrashlytics.getInstance(), object : LocalConfig {
            override val defaultLabel = "app"
            override val defaultScope = "openid"
        }), BackgroundTaskManager(WorkManager.getInstance(context), usage), CoroutineScope(Dispatchers.Unconfined))
}
