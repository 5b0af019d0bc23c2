/*
 * state is null until the first action finishes. Each refresh launches a separate coroutine
 * without cancelling earlier ones, so overlapping runs each write and the last to finish wins. A
 * disabled runner never launches.
 */
package app.updates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Runs [action] on [scope] at each refresh while [enabled], and holds its last result in [state]. */
class UpdateRunner<T>(
    private val scope: CoroutineScope,
    private val enabled: Boolean,
    private val action: suspend () -> T,
) {
    private val result = MutableStateFlow<T?>(null)

    val state: StateFlow<T?> = result

    fun refresh() {
        if (enabled) scope.launch { result.value = action() }
    }
}
