/*
 * Each refresh unpauses, cancels the previous collection and starts a new one, and pause stops it.
 * state keeps its last value through a pause.
 */
package app.util

import app.repository.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Runs [fetch] on [scope] at each refresh and keeps its latest state; while paused nothing runs
 * until the next refresh.
 */
class SyncScope(
    private val scope: CoroutineScope,
    private var paused: Boolean,
    private val fetch: () -> Flow<Result>,
) {
    private val mutableState = MutableStateFlow<Result?>(null)
    val state: StateFlow<Result?> = mutableState
    private var job: Job? = null

    /** Starts a new fetch in place of any running one; [reason] is not read. */
    fun refresh(reason: Any?) {
        paused = false
        job?.cancel()
        // Cancellation is cooperative, so the paused check keeps a value that arrives after pause
        // out of state.
        job = scope.launch { fetch().collect { if (!paused) mutableState.value = it } }
    }

    fun pause() {
        paused = true
        job?.cancel()
    }
}
