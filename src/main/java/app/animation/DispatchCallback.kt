/*
 * Boolean callback whose mode picks the action: modes 0 and 1 forward the flag to owner, then drop
 * index from the secondary or primary registry; other modes move an AnimatedValueSequence.
 */
package app.animation

internal class DispatchCallback(private val owner: Any?, private val index: Int, private val mode: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        when (mode) {
            0 -> {
                (owner as ((Boolean) -> Unit)?)?.invoke(p1)
                CallbackRegistry.secondary.remove(index)
            }
            1 -> {
                (owner as ((Boolean) -> Unit)?)?.invoke(p1)
                CallbackRegistry.primary.remove(index)
            }
            else -> {

                val sequence = owner as AnimatedValueSequence
                // Only true moves the sequence: index becomes its current step, and advance starts
                // the next animation or finishes.
                if (p1) {
                    sequence.verifyHeld()
                    sequence.currentIndex = index
                    sequence.advance()
                }

            }
        }
    }
}
