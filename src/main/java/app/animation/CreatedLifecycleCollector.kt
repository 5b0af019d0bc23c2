/*
 * Runs block through scopedCollector whenever owner is at least CREATED, cancelling it below that
 * state and relaunching it on return.
 */
package app.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun createdLifecycleCollector(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit
) {
    val lifecycle = owner.lifecycle

    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {  scopedCollector(this, block) }
}
