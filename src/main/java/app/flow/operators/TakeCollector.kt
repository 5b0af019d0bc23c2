/*
 * Counts emitted values in an IntHolder passed in from outside, then either drops a leading run of
 * values or ends the flow once a limit is reached. Because the holder is shared, its count lasts
 * as long as the caller keeps it.
 */
package app.flow.operators

import reflect.IntHolder

// mode 0 skips the first [limit] values; any other mode passes values on until [limit] is reached
internal class TakeCollector<T>(
    private val counter: IntHolder,
    private val limit: Int,
    private val downstream: FlowCollector2<T>,
    private val mode: Int,
) : FlowCollector2<T> {
    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                // With limit 2 and a counter at 0, the first two values only raise the count and
                // the third and later ones are forwarded; a limit of 0 or less forwards
                // everything.
                if (counter.value >= limit) {
                    downstream.emit(value)
                } else {
                    counter.value = counter.value + 1
                }
            }
            else -> {
                val newCount = counter.value + 1
                counter.value = newCount
                // With limit 2, the first value is emitted normally and the second goes through
                // emitAndAbort; with a limit of 0 or less, the very first value does.
                return if (newCount >= limit) {
                    FlowUtils.emitAndAbort(downstream, value)
                } else {
                    downstream.emit(value)
                }
            }
        }
    }
}
