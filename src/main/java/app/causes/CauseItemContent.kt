/*
 * Renders one of three pieces of a cause-selection UI, chosen by kind, as a composable lambda that
 * takes a composer handle and a changed-flags int. Kind 0 lays out a filter category as a row. The
 * row holds a weighted column, with the category summary and a formatted name line, and then a
 * selection indicator. Kind 1 draws a filled, bordered box for a string option and adds an icon
 * inside only when selected. Any other kind hands a click callback to a shared selection control.
 * The item field is cast to a different type in each branch, so the kind and item given to the
 * constructor must agree.
 */
package app.causes

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import common.CommonUi
import composehelpers.ComposeSupport
import graphics.ColorBrush
import lambdas.StringCapturingLambda
import layouts.LayoutMaterializers
import nodes.NodeUpdaters
import painters.PainterLoader
import screens.CauseScreens
import semantics.SemanticsModifiers
import shapes.CommonShapes
import uk.co.meldenia.app.engine.models.CauseFilterCategory

/**
 * The selected flag only steers visuals: the indicator in kind 0, both colours and the icon in
 * kind 1, and the control state otherwise.
 */
class CauseItemContent(
    val selected: Boolean,
    val item: Any?,
    val kind: Int,
) : Function2<androidx.compose.runtime.l_2, Int, Unit> {
    /**
     * Each branch masks changed with 0xb and takes the R() path only when the result is 2 and D()
     * returns true. For example, changed 2 or 6 gives 2 and may take that path, while 3 gives 3
     * and always builds the layout.
     */
    override fun invoke(l: androidx.compose.runtime.l_2, changed: Int) {
        when (kind) {
            0 -> {
                val composer = androidx.compose.runtime.o_2.of(l)
                val modifier = androidx.compose.ui.j_2.d
                val selected = selected
                if ((changed and 0xb) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The 16f given to b_2.o and j_2.g here, and the 14f for the inner column, are
                    // the only sizes in this row; changing them leaves the node wiring below
                    // untouched.
                    val modifier2 = androidx.compose.foundation.layout.b_2.o(modifier, 16f)
                    val arrangement = androidx.compose.foundation.layout.j_2.g(16f)
                    composer.X(693286680)
                    val alignment = androidx.compose.ui.a_2.n
                    val measurePolicy = androidx.compose.foundation.layout.a0_2.a(arrangement, alignment, composer)
                    composer.X(-1323940314)
                    val density = composer.P
                    val localMap = composer.q()
                    val factory = NodeUpdaters.factory
                    val t = LayoutMaterializers.materializerOf(modifier2)
                    // hasApplier is computed once and reused for the inner column's node, because
                    // both nodes are created through the same composer.
                    val hasApplier = composer.a_4 is androidx.compose.runtime.d_2
                    if (!hasApplier) {
                        androidx.compose.runtime.p_2.F()
                    }
                    composer.a0()
                    // factory is passed to p() only when O is true; otherwise l0() is called
                    // instead, and the setter calls below run in both cases.
                    if (composer.O) {
                        composer.p(factory)
                    } else {
                        composer.l0()
                    }
                    // The measure policy and locals are handed to p_2.R with the matching
                    // NodeUpdaters setter on every pass, not only on first creation.
                    androidx.compose.runtime.p_2.R(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    androidx.compose.runtime.p_2.R(composer, localMap, NodeUpdaters.setLocals)
                    val setDensity = NodeUpdaters.setKeyHash
                    // The density setter runs only when O is true or the value from M() differs
                    // from density, so an unchanged density skips it.
                    if (composer.O || composer.M() != density) {
                        ComposeSupport.updateKeyHash(density, composer, density, setDensity)
                    }
                    val modifiers = androidx.compose.runtime.z0_2(composer)
                    ComposeSupport.materialize(0, t, modifiers, composer, 2058660585)
                    require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                    // The column takes weight 1 with fill set to true, so it takes the row width
                    // that the indicator does not use.
                    val element = LayoutWeightElement(
                        kotlin.ranges.b_2.c(1f, Float.MAX_VALUE),
                        true,
                    )
                    val arrangement2 = androidx.compose.foundation.layout.j_2.g(14f)
                    composer.X(-483455358)
                    val alignment2 = androidx.compose.ui.a_2.p
                    val measurePolicy2 = androidx.compose.foundation.layout.w_2.a(arrangement2, alignment2, composer)
                    composer.X(-1323940314)
                    val density2 = composer.P
                    val localMap2 = composer.q()
                    // The inner column reuses factory and setDensity from the outer row and
                    // repeats the same node sequence with its own policy, locals and density.
                    val t2 = LayoutMaterializers.materializerOf(element)
                    if (!hasApplier) {
                        androidx.compose.runtime.p_2.F()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.p(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.p_2.R(composer, measurePolicy2, NodeUpdaters.setMeasurePolicy)
                    androidx.compose.runtime.p_2.R(composer, localMap2, NodeUpdaters.setLocals)
                    if (composer.O || composer.M() != density2) {
                        ComposeSupport.updateKeyHash(density2, composer, density2, setDensity)
                    }
                    val modifiers2 = androidx.compose.runtime.z0_2(composer)
                    ComposeSupport.materialize(0, t2, modifiers2, composer, 2058660585)
                    // The cast throws ClassCastException unless item is a CauseFilterCategory, and
                    // it runs only after both containers have been started.
                    val category = item as CauseFilterCategory
                    s2_2.b(
                        category.summary,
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
                        composer,
                        0,
                        0,
                        131070,
                    )
                    // The category name is the single format argument of string resource
                    // 2132017247. This line takes colour j from the value read with u2_2.b,
                    // whereas the summary call passes null in that slot.
                    val params = arrayOf<Any?>(category.name)
                    val text = CommonUi.stringResource(2132017247, params, composer)
                    val color = (composer.n(u2_2.b) as t2_2).j
                    s2_2.b(text, null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color, composer, 0, 0, 65534)
                    ComposeSupport.endGroups(composer, false, true, false, false)
                    // The indicator follows the column inside the outer row and shows the selected
                    // value captured at construction.
                    CauseScreens.selectionIndicator(selected, composer, 0)
                    composer.v(false)
                    composer.v(true)
                    composer.v(false)
                    composer.v(false)
                }
                return
            }

            1 -> {
                val composer = androidx.compose.runtime.o_2.of(l)
                val selected = selected
                if ((changed and 0xb) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The box modifier is built in a fixed order: c0_2.i with 32f, then m_2.d with
                    // the fill colour and shape, then a 1f border, then semantics. Reordering the
                    // chain changes what each step applies to.
                    val modifier = androidx.compose.foundation.layout.c0_2.i(androidx.compose.ui.j_2.d, 32f)
                    // A selected box uses i() for both fill and border, while an unselected one
                    // uses m() for the fill and b() for the border, so only the selected state has
                    // an outline matching its fill.
                    val color = if (selected) {
                        composer.X(-730986514)
                        (composer.n(androidx.compose.material.U_2.a) as androidx.compose.material.S_2).i()
                    } else {
                        composer.X(-730985426)
                        (composer.n(androidx.compose.material.U_2.a) as androidx.compose.material.S_2).m()
                    }
                    composer.v(false)
                    val shape = CommonShapes.standard
                    val width = 1f
                    val color2 = if (selected) {
                        composer.X(-730979314)
                        (composer.n(androidx.compose.material.U_2.a) as androidx.compose.material.S_2).i()
                    } else {
                        composer.X(-730978223)
                        (composer.n(androidx.compose.material.U_2.a) as androidx.compose.material.S_2).b()
                    }
                    composer.v(false)
                    val brush = ColorBrush(color2)
                    val element = BorderModifierNodeElement(width, brush, shape)
                    val m = androidx.compose.foundation.m_2.d(modifier, color, shape).p(element)
                    composer.X(-730974692)
                    // item must be a String here. The semantics lambda is rebuilt and stored with
                    // i0 only when h(message) is true or M() returns k_2.a; otherwise the stored
                    // StringCapturingLambda is reused.
                    val message = item as String
                    val changed2 = composer.h(message)
                    var rememberedValue = composer.M()
                    if (changed2 || rememberedValue == androidx.compose.runtime.k_2.a) {
                        rememberedValue = StringCapturingLambda(message, 5)
                        composer.i0(rememberedValue)
                    }
                    val function = rememberedValue as (Any?) -> Unit
                    composer.v(false)
                    val element2 = SemanticsModifiers.withSemantics(m, function)
                    val boxAlignment = androidx.compose.ui.a_2.h
                    composer.X(733328855)
                    val measurePolicy = androidx.compose.foundation.layout.o_2.c(boxAlignment, false, composer)
                    composer.X(-1323940314)
                    val density = composer.P
                    val localMap = composer.q()
                    val factory = NodeUpdaters.factory
                    val t = LayoutMaterializers.materializerOf(element2)
                    // This branch uses the same node sequence as kind 0, with a box policy from
                    // o_2.c at alignment a_2.h and no child content padding.
                    if (composer.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.p(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.p_2.R(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    androidx.compose.runtime.p_2.R(composer, localMap, NodeUpdaters.setLocals)
                    val setDensity = NodeUpdaters.setKeyHash
                    if (composer.O || composer.M() != density) {
                        ComposeSupport.updateKeyHash(density, composer, density, setDensity)
                    }
                    val modifiers = androidx.compose.runtime.z0_2(composer)
                    ComposeSupport.materialize(0, t, modifiers, composer, 2058660585)
                    composer.X(-972948843)
                    // The icon, resource 2131231011 tinted with f(), is emitted only while
                    // selected; an unselected box has nothing inside it.
                    if (selected) {
                        val resource = PainterLoader.load(2131231011, composer)
                        val modifier2 = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.c0_2.c, 4f)
                        val color2 = (composer.n(androidx.compose.material.U_2.a) as androidx.compose.material.S_2).f()
                        androidx.compose.material.J0_2.a(resource, null, modifier2, color2, composer, 440, 0)
                    }
                    ComposeSupport.endGroups(composer, false, false, true, false)
                    composer.v(false)
                }
                return
            }

            else -> {
                // The control receives c0_2.c(modifier, 1f) wrapped by b_2.f, the selected flag
                // and item cast to () -> Unit as its click callback, with 6 as its flags.
                val modifier = androidx.compose.ui.j_2.d
                val selected = selected
                if ((changed and 0xb) == 2 && androidx.compose.runtime.o_2.of(l).D()) {
                    androidx.compose.runtime.o_2.of(l).R()
                } else {
                    val modifier2 = androidx.compose.foundation.layout.b_2.f(
                        androidx.compose.foundation.layout.c0_2.c(modifier, 1f),
                    )
                    CommonUi.selectionControl(modifier2, 0L, selected, item as () -> Unit, l, 6)
                }
                return
            }
        }
    }
}
