/*
 * Drives SalesforceSubscriberManager through its subscriber-key path under Robolectric and checks
 * the results in the SFMCSdk instance, in WorkManager and in preferences-backed storage. The
 * manager gets a CustomerRepository whose fetchSubscriberKey returns whatever answer holds. Every
 * test first calls handleSubscriberKeyRetry. The second test then sets topics through
 * NotificationTopicsViewModel, and the third runs SubscriberKeyWorker by hand. SDK values are read
 * through the sdk helper, and all storage shares one SharedPreferences file.
 */
package app.salesforce

import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executor
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.background.BackgroundTaskManager
import app.crashreport.CrashReporter
import app.notifications.NotificationPermissionStatusProvider
import app.notifications.NotificationPromptUseCase
import app.notifications2.NotificationTopicsViewModel
import app.notifications2.PushNotificationDependencies
import app.notifications2.PushNotificationHolder
import app.customer.CustomerRepository
import app.storage.AppUsageStorageManager
import app.storage.NotificationStorage
import auth.HttpClient
import auth.LocalConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.meldenia.app.engine.background.KeyWorkBlock
import uk.co.meldenia.app.engine.background.SubscriberKeyWorker
import uk.co.meldenia.app.engine.models.SubscriberKeyRetry

@RunWith(RobolectricTestRunner::class)
class SalesforceSubscriberManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * WorkManager.initialize throws once WorkManager is already set up in the process, so
     * runCatching ignores that and getInstance returns whichever instance exists. The executor
     * runs each task on the calling thread, so enqueueing finishes before the call returns.
     */
    private val workManager = runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor { it.run() }.build()) }
        .let { WorkManager.getInstance(context) }
    private val usage = AppUsageStorageManager(preferences)
    private val storage = NotificationStorage(preferences)
    /**
     * Only the retry test changes this, before it calls the manager. JUnit builds a new instance
     * for each test, so every other test starts with the key.
     */
    private var answer = SubscriberKeyRetry("sk-100000001")

    /**
     * Dispatchers.Unconfined runs the coroutines the manager launches on the calling thread until
     * their first suspension, so their effects can be asserted right after each call.
     */
    private val manager = SalesforceSubscriberManager(
        object : SalesforceWrapper {},
        object : CustomerRepository {
            override suspend fun fetchSubscriberKey() = answer
            override fun donate(amount: Double) = throw UnsupportedOperationException()
            override suspend fun refreshCustomer() = throw UnsupportedOperationException()
        },
        usage, storage, object : HttpClient {},
        CrashReporter(FirebaseCrashlytics.getInstance(), object : LocalConfig {
            override val defaultLabel = "app"
            override val defaultScope = "openid"
        }),
        BackgroundTaskManager(workManager, usage),
        CoroutineScope(Dispatchers.Unconfined),
    )

    init {
        // Configures SFMCSdk with an empty module config before any test runs, so the requestSdk
        // calls in the sdk helper find a configured SDK.
        SFMCSdk.configure(context, SFMCSdkModuleConfig.build {}) {}
    }

    /**
     * Builds by hand the parameters a worker receives: a fresh id, empty input, the same tag the
     * retry test later queries, zero run attempts and generation, an inline executor, and progress
     * and foreground updaters that complete at once.
     */
    private fun workerParameters() = Executor { it.run() }.let { run ->
        WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf("subscriber-key-worker"), WorkerParameters.RuntimeExtras(), 0, 0, run,
            WorkManagerTaskExecutor(run), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() })
    }

    /**
     * Takes a value out of requestSdk's callback. value!! throws unless the callback ran before
     * requestSdk returned, so only results delivered synchronously can be read this way.
     */
    private fun <T> sdk(read: (SFMCSdk) -> T): T { var value: T? = null; SFMCSdk.requestSdk { value = read(it) }; return value!! }
    /**
     * Copies the registration tags into a new set inside the block given to mp, so the assertion
     * compares a snapshot.
     */
    private fun tags() = sdk { s -> var tags = emptySet<String>(); s.mp { tags = it.registrationManager.tags.toSet() }; tags }
    private fun pushEnabled() = sdk { s -> var on = false; s.mp { on = it.pushMessageManager.isPushEnabled }; on }

    @Test
    fun fetchedKeyBecomesTheProfileId() = runBlocking {
        // With answer left at its initial key, one call is enough: the key reaches the identity,
        // the state becomes SUCCESS and the stored fetch flag is expected to end false.
        manager.handleSubscriberKeyRetry()
        assertEquals("sk-100000001", sdk { it.identity.profileId })
        assertEquals(ConnectionState.SUCCESS, manager.initialisationState.value)
        assertEquals(false, usage.fetchSubscriberKey)
    }

    @Test
    fun topicsChosenInTheSheetAreStoredSentAndTurnPushOnAndOff() = runBlocking {
        manager.handleSubscriberKeyRetry()
        // The repository and the sheet share storage with the manager, so the topics the sheet
        // stores are the ones getEnabledTopics reads back.
        val repository = PushNotificationRepository(manager, AllTopicsProvider(), storage)
        val permission = NotificationPermissionStatusProvider(context)
        val sheet = NotificationTopicsViewModel(permission, PushNotificationDependencies(repository), PushNotificationHolder(repository),
            storage, AllTopicsProvider(), NotificationPromptUseCase(preferences, permission), null, CoroutineScope(Dispatchers.Unconfined))

        // After applyTopicChanges, LOCAL should be stored, sent as the tag "local", and push
        // turned on. Clearing the only topic should empty both and turn push off, so push follows
        // whether any topic is enabled.
        sheet.setTopicSelected(Topic.LOCAL, true)
        sheet.applyTopicChanges()
        assertEquals(setOf(Topic.LOCAL), storage.getEnabledTopics())
        assertEquals(setOf("local"), tags())
        assertEquals(true, pushEnabled())

        sheet.setTopicSelected(Topic.LOCAL, false)
        sheet.applyTopicChanges()
        assertEquals(emptySet<Topic>(), storage.getEnabledTopics())
        assertEquals(emptySet<String>(), tags())
        assertEquals(false, pushEnabled())
    }

    @Test
    fun missingKeyIsRetriedThroughTheWorkerUpToItsLimit() = runBlocking {
        // No key, a 60-second wait and a limit of 2. The 60 seconds is expected as an initial
        // delay of 60_000 ms on each queued request.
        answer = SubscriberKeyRetry(null, retryAfterSeconds = 60, maxRetries = 2)
        manager.handleSubscriberKeyRetry()
        // Koin runs only around the worker runs and gives a KeyWorkBlock on this manager. stopKoin
        // in finally keeps a failed assertion from leaving Koin running, which would make the next
        // startKoin throw.
        startKoin { modules(module { single { KeyWorkBlock(manager) } }) }
        try {
            // The worker is built and run directly, not by WorkManager, so requests queued under
            // the tag are never run here and stay ENQUEUED behind their delay.
            repeat(2) { assertEquals(ListenableWorker.Result.success(), SubscriberKeyWorker(context, workerParameters()).doWork()) }
        } finally {
            stopKoin()
        }
        val work = workManager.getWorkInfosByTag("subscriber-key-worker").get()
        assertEquals(2, work.size)
        assertEquals(setOf(WorkInfo.State.ENQUEUED), work.map { it.state }.toSet())
        assertEquals(setOf(NetworkType.CONNECTED to 60_000L), work.map { it.constraints.requiredNetworkType to it.initialDelayMillis }.toSet())
        // One direct call and two worker runs bring the retry count to 3, while only two requests
        // are queued, matching maxRetries = 2.
        assertEquals(3, usage.subscriberKeyRetryCount)
    }
}
