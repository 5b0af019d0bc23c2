/*
 * Loads one value from the source and emits it to the given flow collector.
 */
package app.wallet

import app.flow.ValueSource
import kotlinx.coroutines.flow.FlowCollector

internal class CollectFlowCoroutine(
    private val source: ValueSource,
    private val value: FlowCollector<Any?>
) {

    suspend operator fun invoke() {
        value.emit(source.load())
    }
}
