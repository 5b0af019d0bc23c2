/*
 * Collects the flow, passing each emitted value to block in order.
 */
package app.animation

import kotlinx.coroutines.flow.Flow

internal suspend fun collectContinuation(
    flow: Flow<Any?>,
    block: suspend (Any?) -> Unit
) {
    flow.collect { block(it) }
}
