/*
 * Turns a suspend fetch into a shared, retryable flow. A counter held in a StateFlow triggers each
 * run.
 */
package app.offers

import app.repository.LoadingState
import app.repository.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Runs [fetch] when [flow] is first collected and again on each [retry], shared on [scope]; with
 * [showLoading] each run is preceded by a LoadingState.
 */
class RefreshController(
    scope: CoroutineScope,
    private val showLoading: Boolean,
    private val fetch: suspend () -> Result,
) {
    /**
     * The counter starts at 0, so the first collection runs fetch once without needing a retry.
     */
    private val runs = MutableStateFlow(0)

    /**
     * transformLatest cancels a running fetch when the counter changes. Lazily with replay 1
     * starts on the first subscriber and never stops, and late subscribers get the last result.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val flow: Flow<Result> = runs.transformLatest {
        if (showLoading) emit(LoadingState())
        emit(fetch())
    }.shareIn(scope, SharingStarted.Lazily, replay = 1)

    fun retry() {
        // Each bump is a new value, so it always triggers a run, though quick bumps may collapse
        // into one.
        runs.value++
    }
}
