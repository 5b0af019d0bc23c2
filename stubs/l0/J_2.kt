// An adapter under a shrinker name for androidx.compose.ui.layout.MeasurePolicy, whose members the decompiled
// policies override by short names: a = measure (children as I_2, constraints packed in a Long, scope as L_2),
// b..e the intrinsic measurements, which the policies hand on to MeasurePolicy's own defaults (h0.a_2).
package l0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface J_2 : MeasurePolicy {
    fun a(scope: L_2, measurables: List<I_2>, constraints: Long): K_2
    fun b(scope: o_2, measurables: List<I_2>, i: Int): Int
    fun c(scope: o_2, measurables: List<I_2>, i: Int): Int
    fun d(scope: o_2, measurables: List<I_2>, i: Int): Int
    fun e(scope: o_2, measurables: List<I_2>, i: Int): Int

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        a(L_2(this), measurables.map(::I_2), packed(constraints))
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private fun packed(constraints: Constraints): Long = constraints.value

/** The real measurables behind I_2 adapters (for MeasurePolicy's intrinsics). */
fun unwrap(measurables: List<I_2>): List<Measurable> = measurables.map { it.measurable }
