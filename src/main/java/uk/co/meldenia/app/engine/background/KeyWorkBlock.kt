/*
 * Wraps one subscriber key retry as a suspending step that background work can call.
 */
package uk.co.meldenia.app.engine.background

import androidx.work.ListenableWorker
import app.salesforce.SalesforceSubscriberManager

/** The work SubscriberKeyWorker runs: one more subscriber key fetch, which schedules the next retry itself. */
class KeyWorkBlock(private val salesforceSubscriberManager: SalesforceSubscriberManager) {
    suspend operator fun invoke(): ListenableWorker.Result {
        salesforceSubscriberManager.handleSubscriberKeyRetry()
        // Reports success whatever the retry's outcome, so WorkManager will not retry this run.
        return ListenableWorker.Result.success()
    }
}
