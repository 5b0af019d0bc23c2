/*
 * Links the customer's subscriber key and stored notification topics to the Marketing Cloud SDK,
 * and gates SDK work on an initialisation state. handleSubscriberKeyRetry either schedules a
 * background retry, or sets the profile id and moves the state to SUCCESS. runWhenReady holds work
 * until the state leaves INITIALISING. Push is kept on exactly when stored topics exist, and each
 * tag change is followed by a fresh check of that rule.
 */
package app.salesforce

import app.background.BackgroundTaskManager
import app.crashreport.CrashReporter
import app.customer.CustomerRepository
import app.storage.AppUsageStorageManager
import app.storage.NotificationStorage
import auth.HttpClient
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.background.SubscriberKeyWorker
import uk.co.meldenia.app.engine.models.SubscriberKeyRetry
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SalesforceSubscriberManager(
    val salesforceWrapper: SalesforceWrapper,
    private val customerRepository: CustomerRepository,
    private val appUsageStorageManager: AppUsageStorageManager,
    private val notificationStorage: NotificationStorage,
    private val authRepository: HttpClient,
    private val crashlyticsController: CrashReporter,
    private val backgroundTaskManager: BackgroundTaskManager,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Only the success path of handleSubscriberKeyRetry changes this. While no key arrives it
     * stays INITIALISING, and callers of runWhenReady keep suspending.
     */
    val initialisationState = MutableStateFlow(ConnectionState.INITIALISING)

    init {
        // Suspends in the background until initialisation ends, so construction never waits on the
        // SDK.
        coroutineScope.launch {
            runWhenReady { updatePushStatus() }
        }
    }

    // Keeps the SDK push state in line with whether any notification tags are stored.
    suspend fun updatePushStatus() {
        val tagsList =
            notificationStorage.getEnabledTopics()
        val enfored = tagsList.isNotEmpty()

        // Bridges the SDK callback into the coroutine: the function resumes only once the push
        // module reports its current enabled flag.
        val pushEnabled = suspendCoroutine<Boolean> { cont ->
            SFMCSdk
                .requestSdk { sdk ->
                    sdk.mp { push ->
                        cont.resume(push.pushMessageManager.isPushEnabled)
                    }
                }
        }

        // Example: with no stored topics and push on, false differs from true, so a listener that
        // disables push is sent. When the values match, nothing is sent.
        if (enfored != pushEnabled) {
            SFMCSdk.requestSdk(PushEnableListener(enfored))
        }
    }

    // Waits until initialisation has finished and runs the block only when it succeeded.
    suspend fun runWhenReady(block: suspend () -> Unit) {
        initialisationState.first { it != ConnectionState.INITIALISING }
        if (initialisationState.value != ConnectionState.SUCCESS) return
        block()
    }

    suspend fun handleSubscriberKeyRetry() {
        val resp: SubscriberKeyRetry = customerRepository.fetchSubscriberKey()
        val key = resp.key

        if (key.isNullOrEmpty()) {
            val subscribeError = Exception(
                "Salesforce: Failed to obtain subscriber key, scheduling a retry in " +
                        "${resp.retryAfterSeconds} seconds"
            )
            crashlyticsController.recordException(subscribeError)

            val delay = resp.retryAfterSeconds
            val max = resp.maxRetries
            val storage = backgroundTaskManager.appUsageStorageManager
            // A null count means no retry has been scheduled yet. With maxRetries 3, the counts 1,
            // 2 and 3 each schedule work and store the next value. At 4 scheduling stops, giving
            // three retries.
            val count = storage.subscriberKeyRetryCount ?: 1

            if(count<=max) {
                // The worker waits retryAfterSeconds and runs only while the device has a network
                // connection.
                val wr = OneTimeWorkRequestBuilder<SubscriberKeyWorker>()
                    .addTag("subscriber-key-worker")
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setInitialDelay(delay.toLong(), TimeUnit.SECONDS)
                    .build()

                backgroundTaskManager.workManager.enqueue(wr)

                storage.subscriberKeyRetryCount = count + 1
            }

        } else {
            SFMCSdk
                .requestSdk { sdk ->
                    sdk.identity.setProfileId(key)
                }

            // Clearing the count lets a later failed fetch start again from 1.
            appUsageStorageManager.fetchSubscriberKey = false
            appUsageStorageManager.subscriberKeyRetryCount = null

            val onComplete: () -> Unit = { initialisationState.value = ConnectionState.SUCCESS }
            // SUCCESS is set inside the module callback, so runWhenReady callers resume only after
            // the SDK has answered, not as soon as the profile id is requested.
            SFMCSdk
                .requestSdk { sdk ->
                    sdk.mp { onComplete() }
                }
        }
    }

    // Removes the given tags from the push registration, then re-syncs the push state.
    fun updateTags(tags: Set<Topic>) {
        SFMCSdk.requestSdk(TagsUpdateListener(tags.map { it.identifier }.toSet(), 0))
        // The re-check reads stored topics, not the registration, so it runs alongside the tag
        // edit rather than after it.
        coroutineScope.launch {
            updatePushStatus()
        }
    }

    // Adds the given tags to the push registration, then re-syncs the push state.
    fun addTags(tags: Set<Topic>) {
        SFMCSdk.requestSdk(TagsUpdateListener(tags.map { it.identifier }.toSet(), 1))
        coroutineScope.launch {
            updatePushStatus()
        }
    }

    /**
     * This does nothing until initialisation succeeds. A later topic change runs updatePushStatus,
     * which resets push to match whether stored topics exist.
     */
    suspend fun setPushEnabled(enabled: Boolean) =
        runWhenReady { SFMCSdk.requestSdk(PushEnableListener(enabled)) }
}
