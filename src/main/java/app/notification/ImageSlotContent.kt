/*
 * Wraps an optional composable slot as a four-argument content function. When (changed and 0x281)
 * equals 128 and D() is true, only R() is called; otherwise content runs with 0.
 */
package app.notification

import I7.d_2
import M2.y_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2

class ImageSlotContent(
    val content: Function2<l_2, Int, Unit>?,
    val kind: Int,
) : d_2<y_2, Any, l_2, Int, Unit> {

    override fun q(scope: y_2, state: Any, composer: l_2, changed: Int) {
        when (kind) {
            0 -> if ((changed and 0x281) == 128 && o_2.of(composer).D()) {
                o_2.of(composer).R()
            } else {
                // Kind 0 requires content to be non-null and throws if it is null; any other kind
                // passes over a null content.
                content!!.g(composer, 0)
            }
            else -> if ((changed and 0x281) == 128 && o_2.of(composer).D()) {
                o_2.of(composer).R()
            } else {
                content?.g(composer, 0)
            }
        }
    }
}
