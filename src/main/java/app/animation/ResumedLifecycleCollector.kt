/*
 * Runs block through scopeRunner whenever owner is RESUMED, cancelling it on pause and relaunching
 * it on each resume.
 */
package app.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun resumedLifecycleCollector(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit
) {
    val lifecycle = owner.lifecycle

    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {  scopeRunner(this, block) }
}
