/*
 * A flow collector that passes every Result except LoadingState to action, so both Success and
 * Failure reach it.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

class NotLoadingCollector(private val action: suspend (value: Result) -> Unit) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        if (value !is LoadingState) action(value)
    }
}
