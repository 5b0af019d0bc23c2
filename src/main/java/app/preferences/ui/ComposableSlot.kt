/*
 * Provides three shared row-scope slot lambdas that are chosen by an integer kind. Kinds 0 and 2
 * emit the same string resource through s2_2.b, and kind 1 emits nothing.
 */
package app.preferences.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.s2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import app.ui.common.ComposeHelpers
import kotlin.jvm.functions.Function3 as SuspendFunction3

class ComposableSlot(private val kind: Int) : SuspendFunction3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // If the flags masked with 0x51 equal 16 and D() returns true, R() is called and
                // no text is emitted. Any other case renders the text.
                if ((p3 and 0x51) == 16 && o_2.of(p2).D()) {
                    o_2.of(p2).R()
                } else {
                    s2_2.b(ComposeHelpers.getStringResource(2132017637, p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 0, 0, 131070)
                }
            }
            1 -> {
                // The top app bar slot has no content of its own
                if ((p3 and 0x51) == 16) {
                    val composer = o_2.of(p2)
                    if (composer.D()) {
                        composer.R()
                    }
                }
            }
            else -> {
                if ((p3 and 0x51) == 16 && o_2.of(p2).D()) {
                    o_2.of(p2).R()
                } else {
                    s2_2.b(ComposeHelpers.getStringResource(2132017637, p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 0, 0, 131070)
                }
            }
        }
    }

    /**
     * Each slot is built once and then shared. Its kind picks the when branch, so any kind other
     * than 0 or 1 behaves like 0.
     */
    companion object {
        @JvmField
        val buttonSlot = ComposableSlot(0)

        @JvmField
        val topAppBarSlot = ComposableSlot(1)

        @JvmField
        val defaultButtonSlot = ComposableSlot(2)
    }
}
