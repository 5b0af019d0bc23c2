/*
 * Draws a padded column with a title string and, beneath it, a call-to-action row whose click runs
 * the supplied completion lambda. Both strings are looked up from the stored resource ids on every
 * invoke. The ClickCallback wrapper is read back through M() and is replaced only when h(onClick)
 * is true or the read value is k_2.a. An unchanged onClick therefore reuses the earlier wrapper.
 */
package app.button

import androidx.compose.material.s2_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.z0_2
import app.offers.completion.CompletionLambda
import app.ui.callbacks.ClickCallback
import app.ui.common.ComposeHelpers
import app.ui.compose.ComposerUtils
import lambda.ComposableLambda
import layout.ComposeNodeBuilder
import layout.LayoutMeasurePolicy
import node.ComposeNodeFactory
import node.NodeConstructor
import node.NodeSetter

class TextButtonContent(
    onClick: CompletionLambda,
) : Function2<l_2, Int, Unit> {
    /**
     * Both resource ids are fixed for every instance, so only onClick differs between instances.
     */
    val titleRes: Int = 2132017643
    val labelRes: Int = 2132017634
    /**
     * onClick is stored as Function0 and later cast back to CompletionLambda. That cast succeeds
     * because the constructor accepts only that type.
     */
    val onClick: Function0<*> = onClick

    // Column with a title text and a call-to-action row underneath.
    override fun invoke(
        composer: l_2,
        changed: Int,
    ) {
        // The mask test matches 0xb against 2. For example, changed = 2 with D() true leads to R()
        // and no column is emitted, while changed = 0 always emits.
        if ((changed and 0xb) == 2 && o_2.of(composer).D()) {
            o_2.of(composer).R()
        } else {
            val modifierCompanion = androidx.compose.ui.j_2.d
            val spacing = 12f
            // spacing is used twice: as the modifier's second value and as the argument to j_2.g
            // for the column arrangement. Changing it moves both, while 16f goes only to the
            // modifier.
            val modifier = androidx.compose.foundation.layout.b_2.p(modifierCompanion, 16f, spacing)
            val topArrangement = androidx.compose.foundation.layout.j_2.a
            val columnArrangement = androidx.compose.foundation.layout.j_2.g(spacing)
            val composerImpl = o_2.of(composer)
            composerImpl.X(-483455358)
            val measurePolicy: LayoutMeasurePolicy =
                androidx.compose.foundation.layout.w_2.a(columnArrangement, androidx.compose.ui.a_2.p, composerImpl)
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.P
            val locals: h0_2 = composerImpl.q()
            val constructor: NodeConstructor = ComposeNodeFactory.constructor
            val materializer: ComposableLambda = ComposeNodeBuilder.modifierMaterializer(modifier)
            if (composerImpl.a_4 !is d_2) {
                p_2.F()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(constructor)
            } else {
                composerImpl.l0()
            }
            p_2.R(composerImpl, measurePolicy, ComposeNodeFactory.setMeasurePolicy)
            p_2.R(composerImpl, locals, ComposeNodeFactory.setLocals)
            val setCompositeKeyHash: NodeSetter = ComposeNodeFactory.setCompositeKeyHash
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                ComposerUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposerUtils.materialize(0, materializer, z0_2(composerImpl), composerImpl, 2058660585)

            // The title is emitted before the label lookup and the row, so it comes first among
            // the column's children.
            s2_2.b(
                ComposeHelpers.getStringResource(titleRes, composerImpl),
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
                composerImpl,
                0,
                0,
                131070,
            )

            val label = ComposeHelpers.getStringResource(labelRes, composerImpl)

            // Between X(-2008510362) and v(false) the handler is looked up. If h(onClick) is true
            // or M() gives k_2.a, a new ClickCallback is built with 17 and stored by i0; otherwise
            // the value from M() is used. For example, a second invoke with the same onClick and h
            // false skips building a new one.
            composerImpl.X(-2008510362)
            val onClickFunction = onClick
            val clickChanged = composerImpl.h(onClickFunction)
            var value = composerImpl.M()

            if (clickChanged || value === k_2.a) {
                value = ClickCallback(onClickFunction as CompletionLambda, 17)
                composerImpl.i0(value)
            }

            val clickHandler = value as Function0<*>

            composerImpl.v(false)

            // ButtonCallToAction bundles the label, true and the click handler. The row is emitted
            // after the title.
            ComposeHelpers.CallToActionRow(
                ButtonCallToAction(label, true, clickHandler),
                false,
                null,
                composerImpl,
                0,
                6,
            )

            // endNode runs only after both the title and the row have been emitted, ending the
            // column opened with X(-483455358).
            ComposerUtils.endNode(composerImpl, false, true, false, false)
        }
    }
}
