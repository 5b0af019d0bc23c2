/*
 * Invokes block with value as its receiver and suspends until it returns.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope

internal suspend fun scopeRunner(value: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {

    block(value)

}
