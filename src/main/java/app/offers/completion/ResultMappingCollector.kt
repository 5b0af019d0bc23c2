/*
 * Wraps a FlowCollector and converts each value before passing it on, with kind choosing the
 * conversion. Kind 0 treats the value as a nullable count and emits a RegularOffersState. Any
 * other kind forwards the b of a c_2, rethrows the b of a P_2, and throws for N_2 or b0_2.
 */
package app.offers.completion

import kotlinx.coroutines.flow.FlowCollector
import z1.N_2
import z1.P_2
import z1.Y_2
import z1.b0_2
import z1.c_2

internal class ResultMappingCollector(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A missing count falls back to 2.
                val count = value as Int?
                delegate.emit(RegularOffersState(count ?: 2))
            }

            else -> {
                // Any value that is not a Y_2 fails this cast with ClassCastException.
                val state = value as Y_2
                when (state) {
                    is P_2 -> throw state.b
                    is c_2 -> delegate.emit(state.b)
                    is N_2, is b0_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
