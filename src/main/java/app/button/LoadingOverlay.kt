/*
 * Draws a box that holds an animated indicator and, beside it in the box, a row containing the
 * caller's content. The indicator is AnimatedVisibilityContent with the stored color, shown
 * through a_2.b with the default enter and exit transitions and driven by visible. The row's
 * modifier gets 0f while visible and 1f otherwise. The box and the row are each emitted in the
 * same order: X keys, measure policy, q() locals, a0(), node creation or l0(), setters, key hash
 * update, materialize.
 */
package app.button

import androidx.compose.runtime.d_2
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.z0_2
import animation.EnterAnimation
import animation.ExitAnimation
import animation.Transitions
import arrangement.HorizontalArrangement
import app.ui.compose.ComposerUtils
import lambda.ComposableLambda
import lambda.ComposableLambdaFactory
import layout.ComposeNodeBuilder
import layout.LayoutMeasurePolicy
import node.ComposeNodeFactory
import node.NodeConstructor
import node.NodeSetter

class LoadingOverlay(
    val color: Long,
    content: ComposableLambda,
    val visible: Boolean,
) : Function2<l_2, Int, Unit> {
    val content: Function2<l_2, Int, Any?> = content

    // Box with an animated indicator; the row holding the content is hidden (alpha 0) while visible.
    override fun invoke(
        composer: l_2,
        changed: Int,
    ) {
        // 0xb covers bits 0, 1 and 3, and the test holds only when bit 1 alone of them is set. For
        // example, changed = 2 or 6 with D() true calls R() and draws nothing, while changed = 0
        // always draws.
        if ((changed and 0xb) == 2 && o_2.of(composer).D()) {
            o_2.of(composer).R()
        } else {
            val modifierCompanion = androidx.compose.ui.j_2.d
            // The box modifier and the row modifier are each built separately from
            // modifierCompanion, so neither one carries the other's settings.
            val modifier = androidx.compose.foundation.layout.b_2.k(modifierCompanion, 2f)
            val composerImpl = o_2.of(composer)
            composerImpl.X(733328855)
            val measurePolicy: LayoutMeasurePolicy =
                androidx.compose.foundation.layout.o_2.c(androidx.compose.ui.a_2.d, false, composerImpl)
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.P
            val locals: h0_2 = composerImpl.q()
            val constructor: NodeConstructor = ComposeNodeFactory.constructor
            val materializer: ComposableLambda = ComposeNodeBuilder.modifierMaterializer(modifier)
            // The applier check is done once and reused before the row node, because both nodes go
            // through the same composerImpl.
            val hasValidApplier = composerImpl.a_4 is d_2
            if (!hasValidApplier) {
                p_2.F()
            }
            composerImpl.a0()
            // p(constructor) runs when O is true and l0() otherwise. The row repeats this branch
            // with the same shared constructor.
            if (composerImpl.O) {
                composerImpl.p(constructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy: NodeSetter = ComposeNodeFactory.setMeasurePolicy
            p_2.R(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocals: NodeSetter = ComposeNodeFactory.setLocals
            p_2.R(composerImpl, locals, setLocals)
            val setCompositeKeyHash: NodeSetter = ComposeNodeFactory.setCompositeKeyHash
            // The key-hash setter runs when O is true or when M() differs from the hash read from
            // P before the node began.
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                ComposerUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposerUtils.materialize(0, materializer, z0_2(composerImpl), composerImpl, 2058660585)

            val enterTransition: EnterAnimation = Transitions.defaultEnter(null, 3)
            val exitTransition: ExitAnimation = Transitions.defaultExit(null, 3)

            val indicator = ComposableLambdaFactory.composableLambda(
                composerImpl,
                -1911847343,
                AnimatedVisibilityContent(color, 0),
            )

            // visible is read once, so the indicator animation and the row's 0f/1f value agree
            // within one invoke. For example, visible = true shows the indicator and gives the row
            // 0.0f.
            val isVisible = visible
            androidx.compose.animation.a_2.b(
                isVisible,
                null,
                enterTransition,
                exitTransition,
                null,
                indicator,
                composerImpl,
                200064,
                18,
            )

            val rowModifier = com.google.common.util.concurrent.a_2.M(
                androidx.compose.foundation.layout.c0_2.d(modifierCompanion, 1.0f),
                if (isVisible) 0.0f else 1.0f,
            )
            val centerAlignment: androidx.compose.ui.c_2 = androidx.compose.ui.a_2.n
            val rowArrangement: HorizontalArrangement = androidx.compose.foundation.layout.j_2.e

            composerImpl.X(693286680)
            val rowMeasurePolicy: LayoutMeasurePolicy =
                androidx.compose.foundation.layout.a0_2.a(rowArrangement, centerAlignment, composerImpl)
            composerImpl.X(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals: h0_2 = composerImpl.q()
            val rowMaterializer: ComposableLambda = ComposeNodeBuilder.modifierMaterializer(rowModifier)

            if (!hasValidApplier) {
                p_2.F()
            }

            composerImpl.a0()

            if (composerImpl.O) {
                composerImpl.p(constructor)
            } else {
                composerImpl.l0()
            }

            p_2.R(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            p_2.R(composerImpl, rowLocals, setLocals)

            if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                ComposerUtils.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }

            ComposerUtils.materialize(0, rowMaterializer, z0_2(composerImpl), composerImpl, 2058660585)

            // content is called with a zero changed mask only after the row's setters and
            // materialization, so it is emitted as the row's child.
            content.invoke(composerImpl, 0)

            // After content returns, v(false), v(true), endNode and two more v(false) calls run in
            // this fixed order to finish the row and then the box.
            composerImpl.v(false)
            composerImpl.v(true)

            ComposerUtils.endNode(composerImpl, false, false, false, true)

            composerImpl.v(false)
            composerImpl.v(false)
        }
    }
}
