/*
 * Builds a modifier that draws edge fades which follow scrolling. It resolves a color, keeps one
 * EdgeFadeDrawer remembered in the composer, and passes it with the incoming modifier to
 * androidx.compose.ui.draw.a_2.c. Each X call is matched by a later v(false), so the calls must
 * stay paired in this order.
 */
package app.notification

import I7.c_2
import androidx.compose.foundation.I0_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.m_2

public class ScrollFadeModifier(
    val fadeLength: Float,
    val color: Z.s_2?,
    val scrollState: I0_2
) : c_2<m_2, l_2, Int, m_2> {

    override fun e(modifier: m_2, composer: l_2, changed: Int): m_2 {
        val composerImpl = o_2.of(composer)
        composerImpl.X(-1564180666)
        composerImpl.X(1544727181)
        // A null color falls back to a value read from the composer through U_2.a.
        val backgroundColor = if (color == null) {
            (composerImpl.n(U_2.a) as S_2).m()
        } else {
            color.a
        }
        composerImpl.v(false)
        composerImpl.X(1544730379)
        // Uses non-short-circuit or, so all three inputs are checked on every call; the drawer is
        // rebuilt only if one changed or nothing has been stored yet (k_2.a).
        val inputsChanged = composerImpl.e(fadeLength) or composerImpl.h(scrollState) or
            composerImpl.g(backgroundColor)
        var edgeFadeBuilder = composerImpl.M()
        if (inputsChanged || edgeFadeBuilder == androidx.compose.runtime.k_2.a) {
            edgeFadeBuilder = EdgeFadeDrawer(fadeLength, backgroundColor, scrollState)
            composerImpl.i0(edgeFadeBuilder)
        }
        @Suppress("UNCHECKED_CAST")
        val drawer = edgeFadeBuilder as (Any) -> Unit
        composerImpl.v(false)
        val result = androidx.compose.ui.draw.a_2.c(modifier, drawer)
        composerImpl.v(false)
        return result
    }

}
