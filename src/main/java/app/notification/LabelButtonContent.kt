/*
 * Emits one of two fixed string resources as text through s2_2.b, with kind choosing which one.
 * The companion holds one shared instance for each of kind 0 and 1, so callers can reuse them
 * instead of building new ones.
 */
package app.notification

import androidx.compose.foundation.layout.b0_2
import androidx.compose.material.s2_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import app.ui.common.ComposeHelpers.getStringResource

class LabelButtonContent(val kind: Int) : Function3<b0_2, l_2, Int, Unit> {
    companion object {
        @JvmField
        val firstLabel = LabelButtonContent(0)

        @JvmField
        val secondLabel = LabelButtonContent(1)
    }

    override fun invoke(scope: b0_2, composer: l_2, changed: Int) {
        when (kind) {
            // When (changed and 0x51) equals 16 and D() is true, only R() is called and no text is
            // emitted.
            0 -> if ((changed and 0x51) == 16 && o_2.of(composer).D()) {
                o_2.of(composer).R()
            } else {
                s2_2.b(
                    getStringResource(2132017279, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
            else -> if ((changed and 0x51) == 16 && o_2.of(composer).D()) {
                o_2.of(composer).R()
            } else {
                s2_2.b(
                    getStringResource(2132017286, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
        }
    }
}
