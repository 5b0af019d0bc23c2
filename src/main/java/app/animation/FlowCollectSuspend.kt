package app.animation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Returns a coroutine block that collects [flow] and passes every value to [action]. */
fun <T> flowCollectBlock(flow: Flow<T>, action: suspend (T) -> Unit): suspend CoroutineScope.() -> Unit = {
  flow.collect { action(it) }
}
