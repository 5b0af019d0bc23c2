/*
 * Checks a state against the owner's lifecycle and a known list, then fans it out to the matching
 * actions.
 */
package client.mobile.app.core.ui.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Binds a view's named states to the actions that show them, while [owner] lives: [trigger] runs,
 * for a known state, each action whose trigger accepts it.
 */
class StateBinder<S>(
    private val owner: LifecycleOwner,
    private val states: List<S>,
    private val triggers: List<(S) -> Boolean>,
    private val actions: List<(S) -> Unit>,
) {
    fun trigger(state: S) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED || state !in states) return
        // zip pairs triggers and actions by position and drops the extras of the longer list;
        // every accepting pair runs, in list order.
        triggers.zip(actions).forEach { (accepts, action) -> if (accepts(state)) action(state) }
    }
}
