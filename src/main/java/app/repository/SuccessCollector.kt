/*
 * A flow collector that passes only Success values to action and drops LoadingState and Failure.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

class SuccessCollector(private val action: suspend (value: Result) -> Unit) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        if (value is Success) action(value)
    }
}
