/*
 * Runs KeyWorkBlock, resolved from Koin on first use, as a WorkManager coroutine job on the given
 * dispatcher, and returns its result as the work Result.
 */
package uk.co.meldenia.app.engine.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SubscriberKeyWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : CoroutineWorker(appContext, workerParameters), KoinComponent {
    private val lazyDependency: Lazy<KeyWorkBlock> = inject()

    override suspend fun doWork(): Result = withContext(dispatcher) {
        lazyDependency.value()
    }
}
