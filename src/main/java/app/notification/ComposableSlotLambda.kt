package app.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Wraps a (Composer, Int) slot and either runs it or lets the composer skip it when nothing
 * changed.
 */
class ComposableSlotLambda(
    private val content: Function2<Composer, Int, Unit>,
    private val arity: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Modes 0 to 3 run the slot as it is; any other mode places it in a Column.
        when (arity) {
            0, 1, 2, 3 -> {
                // Masking with 0x0b and getting 0x02 means the inputs are unchanged and
                // recomposition is not forced; only then, and only while the composer is skipping,
                // is the content skipped.
                if ((p2 and 0x0b != 0x02) || !p1.skipping) {
                    content(p1, 0)
                } else {
                    // Skipping jumps to the end of the group, so the last composed output is kept.
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                if ((p2 and 0x0b != 0x02) || !p1.skipping) {
                    // A composable lambda compiles to a (Composer, Int) function,
                    // so the column is run with the composer given here.
                    val column: @Composable () -> Unit = {
                        Column {
                            // The slot is handed the composer that is current inside the Column,
                            // not the outer p1.
                            content(currentComposer, 0)
                        }
                    }
                    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                    val runColumn = column as (Composer, Int) -> Unit
                    runColumn(p1, 0)
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
