/*
 * Emits a card in Compose from two CoopLiveCard objects and a click callback, with the mode fixed
 * by variant. Variant 0 emits a layout node holding an image from card, a nested node with
 * textCard's optional title and its description, an optional SmallButton from card's buttonAction,
 * and a fixed drawable. Every other variant calls a material composable with a colour read from
 * the composer and gives it, as content, a new variant-0 ContentLambda built from the same card,
 * textCard and onClick, so the outer mode only wraps the inner one.
 */
package app.ui

import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.z0_2
import app.quadetra.CoopLiveCard
import app.ui.common.AsyncImage
import app.ui.common.SmallButton
import app.ui.compose.ComposerUtils
import composable.ComposableLambdas
import layout.ComposeNodeBuilder
import node.ComposeNodeFactory
import app.ui.resources.dimenResource
import app.ui.state.BottomSheetHost
import app.ui.widgets.drawablePainter

class ContentLambda(private val card: CoopLiveCard, private val textCard: CoopLiveCard, private val onClick: () -> Unit, private val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3: changed 6 (0110) gives 2 and changed 3
                // gives 3, so only R is called when the result is 2 and D also returns true;
                // otherwise the whole card is emitted.
                if ((changed and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // spacing feeds the outer arrangement, the fifth argument of the outer
                    // modifier, the second argument of the inner modifier and the second and
                    // fourth arguments of the button modifier, so changing it moves all of them
                    // together.
                    val spacing = 16f
                    val arrangement = androidx.compose.foundation.layout.j_2.g(spacing)
                    val alignment = androidx.compose.ui.a_2.q
                    val base = androidx.compose.ui.j_2.d
                    val modifier = androidx.compose.foundation.layout.b_2.s(base, 0.0f, 0.0f, 0.0f, spacing, 7)
                    val composerImpl = o_2.of(composer)

                    // outer column
                    composerImpl.X(-483455358)
                    val measurePolicy = w_2.a(arrangement, alignment, composerImpl)
                    composerImpl.X(-1323940314)
                    // The key hash and local map are read before the node is created or reused,
                    // and these captured values are the ones written into it below.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.q()
                    val constructor = ComposeNodeFactory.Constructor
                    val content = ComposeNodeBuilder.materializerOf(modifier)
                    // validApplier is computed once here and checked again for the inner node
                    // without re-reading the applier, so both checks always agree.
                    val validApplier = composerImpl.a_4 is androidx.compose.runtime.d_2
                    if (!validApplier) {
                        p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) composerImpl.p(constructor)
                    else composerImpl.l0()
                    val setMeasurePolicy = ComposeNodeFactory.SetMeasurePolicy
                    p_2.R(composerImpl, measurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeFactory.SetCompositionLocalMap
                    p_2.R(composerImpl, localMap, setLocalMap)
                    val setKeyHash = ComposeNodeFactory.SetCompositeKeyHash
                    // The key-hash setter runs when O is true or when M() differs from the
                    // captured hash, so an existing node with an unchanged hash is not written
                    // again.
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        ComposerUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerUtils.materialize(0, content, z0_2(composerImpl), composerImpl, 2058660585)

                    AsyncImage(c0_2.e(c0_2.d(base, 1.0f), dimenResource(2131165272, composerImpl)), card.image, "",
                        null, null, null, null, null, null, null, composerImpl, 384, 1016)

                    // inner column with the texts
                    val innerModifier = androidx.compose.foundation.layout.b_2.q(base, spacing, 0.0f, 2)
                    val innerArrangement = androidx.compose.foundation.layout.j_2.g(8f)
                    composerImpl.X(-483455358)
                    val innerPolicy = w_2.a(innerArrangement, androidx.compose.ui.a_2.p, composerImpl)
                    composerImpl.X(-1323940314)
                    val innerKeyHash = composerImpl.P
                    val innerLocalMap = composerImpl.q()
                    val innerContent = ComposeNodeBuilder.materializerOf(innerModifier)
                    if (!validApplier) {
                        p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) composerImpl.p(constructor)
                    else composerImpl.l0()
                    p_2.R(composerImpl, innerPolicy, setMeasurePolicy)
                    p_2.R(composerImpl, innerLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.M() != innerKeyHash) {
                        ComposerUtils.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    ComposerUtils.materialize(0, innerContent, z0_2(composerImpl), composerImpl, 2058660585)

                    // The X call before the null check and the v(false) after it run whatever
                    // title is, so only the title text depends on it.
                    val title = textCard.title
                    composerImpl.X(-1173330674)
                    if (title != null) {
                        val titleStyle = (composerImpl.n(u2_2.b) as t2_2).d
                        val titleColor = (composerImpl.n(U_2.a) as S_2).h()
                        s2_2.b(textCard.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composerImpl, 0, 0, 65530)
                    }
                    composerImpl.v(false)
                    val textStyle = (composerImpl.n(u2_2.b) as t2_2).i
                    val textColor = (composerImpl.n(U_2.a) as S_2).h()
                    // Unlike the title, the description has no null check and gets the
                    // BottomSheetHost.toSp(24) value in the slot where the title call passes 0L.
                    val lineHeight = BottomSheetHost.toSp(24)
                    s2_2.b(textCard.description, null, textColor, 0L, null, null, null, 0L, null, null,
                        lineHeight, 0, false, 0, 0, null, textStyle, composerImpl, 0, 6, 64506)
                    // This endGroups call follows the inner node's setup and the final one follows
                    // the outer node's, so the button and drawable land after the inner node.
                    ComposerUtils.endGroups(composerImpl, false, true, false, false)

                    composerImpl.X(-1873300392)
                    val action = card.buttonAction
                    // The button shows only when card has a buttonAction, labelled with its
                    // actionText; onClick is used nowhere else in this variant.
                    if (action != null) {
                        SmallButton(androidx.compose.foundation.layout.b_2.s(base, spacing, 0.0f, spacing, 0.0f, 10), action.actionText, false,
                            onClick, composerImpl, 6)
                    }
                    composerImpl.v(false)
                    // This drawable is drawn at size 48 whether or not a button was shown.
                    androidx.compose.foundation.m_2.c(drawablePainter(2131230954, composerImpl), null, c0_2.i(base, 48f), null, null,
                        0.0f, null, composerImpl, 440, 120)
                    ComposerUtils.endGroups(composerImpl, false, true, false, false)
                }
            }
            else -> {
                // Any variant other than 0, not just 1, takes this wrapping path.
                if ((changed and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val localColors = U_2.a
                    androidx.compose.material.q_2.d(null, null, (o_2.of(composer).n(localColors) as S_2).b(), null, 0.0f,
                        ComposableLambdas.create(composer, -908038893, ContentLambda(card, textCard, onClick, 0)), composer, 1572864, 59)
                }
            }
        }
    }
}
