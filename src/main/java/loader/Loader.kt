/*
 * Each load call launches its own coroutine, so overlapping loads can finish out of order, and the
 * last one to finish is what new collectors receive.
 */
package loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Runs a load on [scope] and hands each outcome to [results]; the last one is replayed to new
 * collectors.
 */
class Loader<T>(private val scope: CoroutineScope) {
    private val outcomes = MutableSharedFlow<T>(replay = 1)

    val results: Flow<T> = outcomes

    fun load(block: suspend () -> T) {
        scope.launch { outcomes.emit(block()) }
    }
}
