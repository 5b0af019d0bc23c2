/*
 * Renders one small composable body, chosen by kind, from a single text string, so one class can
 * stand in for several lambdas. Kinds 0, 5 and the fallback lay the string out as text with
 * different typography, color and alignment. Kinds 1, 3 and 4 pass a painter resource and the
 * string to J0_2.a. Kind 2 fills two string resources for a titled message. Kind 6 emits a layout
 * node and nests a MessageContent of kind 5 inside a rounded shape.
 */
package app.ui.composables

import androidx.compose.foundation.layout.c0_2
import androidx.compose.material.J0_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.G
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.z0_2
import composable.ComposableContent
import composable.ComposableLambdas
import emit.LayoutEmitter
import fonts.FontWeights
import graphics.ImagePainter
import measure.Layouts
import androidx.compose.ui.layout.MeasurePolicy as MeasureRule
import node.KeySetter
import node.NodeFactory
import node.NodeSetters
import resources.ComposeResources
import shapes.Shapes
import resources.StringResources
import textdecor.Decoration
import textdecor.TextAlignment
import typesetting.TextStyling

/**
 * kind picks the branch in invoke, and any value outside 0 to 6 falls to the last branch. That
 * branch draws text with typography member h and color d().
 */
class MessageContent(
    val text: String,
    val kind: Int
) : Function2<l_2, Int, Unit> {

    // Each kind draws a different piece of content; every branch skips when nothing changed.
    override fun invoke(composer: l_2, int: Int) {
        // Shared base modifier that the size, padding and width calls in kinds 1, 3, 4, 5 and 6
        // wrap. Kinds 0, 2 and the fallback pass null instead.
        val modifier = androidx.compose.ui.j_2.d
        when (kind) {
            0 -> {
                // The mask keeps bits 0, 1 and 3 of int. For int = 2 or 6 it gives 2, and if D()
                // also holds, R() runs and nothing is drawn. For int = 3 it gives 3, so the body
                // always runs. Every branch opens with this same test.
                if ((int and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val typographyLocal: T0_2 = u2_2.b
                    val composerImpl = o_2.of(composer)
                    // Typography member i is also used by kind 5, while the fallback uses member
                    // h.
                    val style: TextStyling = (composerImpl.n(typographyLocal) as t2_2).i
                    val weight: FontWeights = FontWeights.emphasis
                    val decoration: Decoration = Decoration.line
                    val color = (composerImpl.n(U_2.a) as S_2).h()
                    // Alignment 6 is shared with the fallback branch, so both centred-text kinds
                    // use the same value.
                    val alignment = TextAlignment(6)
                    s2_2.b(
                        text, null, color, 0L, null, weight, null, 0L, decoration, alignment, 0L, 0, false, 0, 0,
                        null, style, composer, 100859904, 0, 64730
                    )
                }
            }

            1 -> {
                if ((int and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Kinds 1 and 4 use the same painter resource and 28f size. Kind 1 passes tint
                    // 0L and trailing flag 8, while kind 4 supplies color d() and 0.
                    val size = c0_2.i(modifier, 28f)
                    J0_2.a(ComposeResources.painter(2131230971, composer), text, size, 0L, composer, 392, 8)
                }
            }

            2 -> {
                if ((int and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // The caller's text is the only format argument of the first resource, and the
                    // second resource is used unformatted.
                    val formattedText = StringResources.formatted(2132017841, arrayOf<Any>(text), composer)
                    val resourceText = StringResources.string(2132017824, composer)
                    val styleLocal: G = s2_2.a
                    val composerImpl = o_2.of(composer)
                    // The style is a copy of the value read for s2_2.a, with only color f() passed
                    // explicitly and the other copy arguments left at 0L or null.
                    ComposeResources.titledMessage(
                        null, formattedText, resourceText,
                        TextStyling.copyOf(
                            composerImpl.n(styleLocal) as TextStyling, (composerImpl.n(U_2.a) as S_2).f(), 0L, null,
                            null, 0L, 0L, null, null, 16777214
                        ), composerImpl, 0
                    )
                }
            }

            3 -> {
                if ((int and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Kind 3 uses a different painter at size 32f and tints it with color f().
                    val size = c0_2.i(modifier, 32f)
                    val painter: ImagePainter = ComposeResources.painter(2131230946, composer)
                    val colorsLocal: T0_2 = U_2.a
                    val tint = (o_2.of(composer).n(colorsLocal) as S_2).f()
                    J0_2.a(painter, text, size, tint, composer, 392, 0)
                }
            }

            4 -> {
                if ((int and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val size = c0_2.i(modifier, 28f)
                    val painter: ImagePainter = ComposeResources.painter(2131230971, composer)
                    val colorsLocal: T0_2 = U_2.a
                    val tint = (o_2.of(composer).n(colorsLocal) as S_2).d()
                    J0_2.a(painter, text, size, tint, composer, 392, 0)
                }
            }

            5 -> {
                if ((int and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Padding 16f and 20f wraps the text. Kind 6 nests this branch as its body, so
                    // changing these values also changes kind 6.
                    val padded = androidx.compose.foundation.layout.b_2.p(modifier, 16f, 20f)
                    val typographyLocal: T0_2 = u2_2.b
                    val style: TextStyling = (o_2.of(composer).n(typographyLocal) as t2_2).i
                    s2_2.b(
                        text, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65532
                    )
                }
            }

            6 -> {
                if ((int and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    // The sequence from this X call through endLayout is repeated in
                    // PromoOfferContent2. An edit to one copy should keep the same order of calls.
                    composerImpl.X(-483455358)
                    val measureRule: MeasureRule = androidx.compose.foundation.layout.w_2.a(
                        androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.p, composerImpl
                    )
                    composerImpl.X(-1323940314)
                    // The key read from P here is compared later with M() to decide whether the
                    // key setter must run again.
                    val compositeKey = composerImpl.P
                    val locals: h0_2 = composerImpl.q()
                    val factory: NodeFactory = NodeSetters.factory
                    val content: ComposableContent = Layouts.contentOf(modifier)
                    // The layout node can only be emitted through the expected applier.
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    // When O is true, a new node comes from the factory through p; otherwise l0()
                    // is called. The setters below run on either path.
                    if (composerImpl.O) {
                        composerImpl.p(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.p_2.R(composerImpl, measureRule, NodeSetters.setMeasure)
                    androidx.compose.runtime.p_2.R(composerImpl, locals, NodeSetters.setLocals)
                    val keySetter: KeySetter = NodeSetters.setKey
                    // The key setter runs when O is true or when M() differs from the key read
                    // earlier. An unchanged key on a reused node is left as it is.
                    if (composerImpl.O || composerImpl.M() != compositeKey) {
                        LayoutEmitter.updateKey(compositeKey, composerImpl, compositeKey, keySetter)
                    }
                    LayoutEmitter.applyContent(0, content, z0_2(composerImpl), composerImpl, 2058660585)
                    // The child gets c0_2.d with 1.0f, a 16f rounded shape and color m(), and
                    // takes a kind 5 MessageContent with the same text as its body.
                    androidx.compose.material.q_2.d(
                        c0_2.d(modifier, 1.0f), Shapes.rounded(16f), (composerImpl.n(U_2.a) as S_2).m(), null,
                        4f, ComposableLambdas.create(composerImpl, -1589624457, MessageContent(text, 5)),
                        composerImpl, 1769478, 24
                    )
                    LayoutEmitter.endLayout(composerImpl, false, true, false, false)
                }
            }

            else -> {
                if ((int and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val typographyLocal: T0_2 = u2_2.b
                    val composerImpl = o_2.of(composer)
                    val style: TextStyling = (composerImpl.n(typographyLocal) as t2_2).h
                    val color = (composerImpl.n(U_2.a) as S_2).d()
                    val alignment = TextAlignment(6)
                    s2_2.b(
                        text, null, color, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65018
                    )
                }
            }
        }
    }
}
