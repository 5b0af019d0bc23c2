/*
 * Provides two shared label callbacks for text buttons. The generic three-argument invoke casts
 * its arguments and forwards them to the typed invoke, which renders one string resource through
 * s2_2.b. Variant 0 and every other variant differ only in the resource id they read. Both either
 * render or call R on the composer wrapper, according to the changed bits.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.b0_2
import androidx.compose.material.s2_2
import app.ui.common.ComposeHelpers
import kotlin.jvm.functions.Function3 as SuspendFunction3

class TextButtonLabelLambda(
    val variant: Int
) : SuspendFunction3<Any, Any, Any, Any> {
    companion object {
        @JvmField
        val cancelButton = TextButtonLabelLambda(0)

        @JvmField
        val confirmButton = TextButtonLabelLambda(1)
    }

    public override fun invoke(
        p: Any,
        p1: Any,
        p2: Any
    ): Any {
        when (variant) {
            0 -> {
                // Both branches cast the same way: a wrong argument type throws
                // ClassCastException, and the third argument may be any Number, truncated by
                // toInt.
                return invoke(
                    p as b0_2,
                    p1 as androidx.compose.runtime.l_2,
                    (p2 as kotlin.Number).toInt()
                )
            }
            else -> {
                return invoke(
                    p as b0_2,
                    p1 as androidx.compose.runtime.l_2,
                    (p2 as kotlin.Number).toInt()
                )
            }
        }
    }

    public fun invoke(cancelButton: b0_2, composer: androidx.compose.runtime.l_2, changed: Int) {
        when (variant) {
            0 -> {
                // Infix and binds tighter than !=, so this tests (changed and 0x51) against 16:
                // changed 16 masks to 16 and rendering then depends on D(), while changed 17 masks
                // to 17 and always renders.
                if (changed and 0x51 != 16 || !androidx.compose.runtime.o_2.of(composer).D()) {
                    s2_2.b(
                        ComposeHelpers.getStringResource(
                            2132017302,
                            composer
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    // R() runs only when the masked flags equal 16 and D() returns true, in place
                    // of drawing the label.
                    androidx.compose.runtime.o_2.of(composer).R()
                }
            }
            else -> {
                if (changed and 0x51 != 16 || !androidx.compose.runtime.o_2.of(composer).D()) {
                    s2_2.b(
                        ComposeHelpers.getStringResource(
                            2132017310,
                            composer
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    androidx.compose.runtime.o_2.of(composer).R()
                }
            }
        }
    }
}
