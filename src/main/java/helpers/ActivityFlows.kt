/*
 * Collects a flow in an activity's lifecycle scope, tied to its started state.
 */
package helpers

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hands each value of [flow] to [action] while the activity is started; collection stops when it
 * is stopped and starts again on the next start.
 */
fun <T> ComponentActivity.collectInComponentActivity(flow: Flow<T>, action: (T) -> Unit) {
    lifecycleScope.launch {
        // The outer launch lives until the activity is destroyed. Only the inner collect is
        // cancelled and restarted.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}
