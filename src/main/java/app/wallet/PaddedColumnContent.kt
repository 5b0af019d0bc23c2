/*
 * Composable body that emits one layout node padded horizontally by horizontalPadding and, inside
 * it, a child whose modifier carries verticalPadding. It opens the node's groups and sets the
 * measure policy, the locals and the composite key hash. It then composes the child and closes the
 * groups in turn.
 */
package app.wallet

import androidx.compose.runtime.z0_2

class PaddedColumnContent(
    val horizontalPadding: Float,
    val verticalPadding: Float,
) : Function2<androidx.compose.runtime.l_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.l_2, changed: Int) {
        // When changed masked with 0xB equals 2 and D() is true, the body is skipped through R()
        // and nothing is emitted; any other value runs the full body.
        if ((changed and 0xB) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
            androidx.compose.runtime.o_2.of(composer).R()
        } else {
            val modifier = androidx.compose.ui.j_2.d
            val paddedModifier = androidx.compose.foundation.layout.b_2.q(modifier, horizontalPadding, 0f, 2)
            val composerImpl = androidx.compose.runtime.o_2.of(composer)
            // Emits the layout node that holds the padded content
            composerImpl.X(733328855)
            val measurePolicy = androidx.compose.foundation.layout.o_2.c(androidx.compose.ui.a_2.d, false, composerImpl)
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.q()
            val nodeFactory = n0.j_2.b
            val content = l0.Z_2.k(paddedModifier)
            if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                androidx.compose.runtime.p_2.F()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(nodeFactory)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.p_2.R(composerImpl, measurePolicy, n0.j_2.g)
            androidx.compose.runtime.p_2.R(composerImpl, localMap, n0.j_2.f)
            val setCompositeKeyHash = n0.j_2.j
            // The hash is written for a new node, or when M() differs from compositeKeyHash, so an
            // unchanged hash is left alone.
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                h0.a_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h0.a_2.D(0, content, z0_2(composerImpl), composerImpl, 2058660585)
            androidx.compose.foundation.layout.o_2.a(
                androidx.compose.foundation.m_2.d(
                    androidx.compose.foundation.layout.c0_2.i(modifier, verticalPadding),
                    Z.s_2.d,
                    Z.o_2.a,
                ),
                composerImpl,
                0,
            )
            // These four v calls close, in reverse order, what was opened above. Removing or
            // reordering one would leave the composer's groups unbalanced.
            composerImpl.v(false)
            composerImpl.v(true)
            composerImpl.v(false)
            composerImpl.v(false)
        }
    }
}
