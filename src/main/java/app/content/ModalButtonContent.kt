/*
 * Supplies a fixed text label as a lambda taking a layout scope, a composer and change bits. It
 * either takes a short path through the composer or emits the text with a padding modifier.
 */
package app.content

import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.j_2

// Button content: a padded text label styled from the current typography
object ModalButtonContent : Function3<b0_2, l_2, Int, Unit> {
    override fun invoke(scope: b0_2, composer: l_2, changed: Int) {
        // The short path runs only when changed masked with 0x51 equals 16 and D() is true; every
        // other bit pattern rebuilds the label.
        if ((changed and 0x51) == 16 && o_2.of(composer).D()) {
            o_2.of(composer).R()
        } else {
            val modifier = b_2.o(j_2.d, 4)
            val text = x4.d_2.y0(2132017189, composer)
            val typographyLocal: T0_2 = u2_2.b
            // The style is the value read for typographyLocal, cast to t2_2. The trailing 48, 0
            // and 65532 are passed through as flag arguments.
            s2_2.b(
                text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (o_2.of(composer).n(typographyLocal) as t2_2).k, composer, 48, 0, 65532
            )
        }
    }
}
