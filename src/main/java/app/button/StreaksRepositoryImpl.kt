/*
 * Runs as a suspending task that hands interactionSource.interactions to Flows.collectWith with an
 * InteractionCollector bound to state. invoke suspends until that call returns and ignores its
 * scope.
 */
package app.button

import androidx.compose.runtime.V_2
import coroutines.TaskScope
import flow.Flows
import flow.SharedEvents
import interaction.InteractionSourceImpl

// Collects the interaction source's events into the given state.
class StreaksRepositoryImpl(
    val interactionSource: InteractionSourceImpl,
    val state: V_2<Any?>,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val interactions: SharedEvents = interactionSource.interactions
        Flows.collectWith(interactions, InteractionCollector(state, null))
    }
}
