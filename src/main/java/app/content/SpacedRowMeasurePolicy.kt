/*
 * Measures exactly two children under the same incoming constraints. It places them on one line
 * when their widths plus spacing fit, and stacks them otherwise. The wrap decision and the
 * measured sizes are handed to SpacedRowPlacementLambda, which does the placing.
 */
package app.content

import l0.I_2
import l0.J_2
import l0.K_2
import l0.L_2
import l0.o_2

class SpacedRowMeasurePolicy(val spacing: Float, val reversed: Boolean) : J_2 {
     override fun a(scope: L_2, measurables: List<I_2>, constraints: Long): K_2 {
        // Indexing requires at least two measurables: fewer throws, and any extra ones are never
        // measured.
        val leftPlaceable = measurables[0].d(constraints)
        val rightPlaceable = measurables[1].d(constraints)
        val spacingPx = scope.K(spacing)
        // Example: widths 100 and 80 with spacingPx 16 give 196, so a limit of 150 forces the
        // wrap.
        val totalWidth = leftPlaceable.d + spacingPx + rightPlaceable.d
        // Wrap onto two lines when both elements don't fit the maximum width
        val wrap = totalWidth > I0.a_2.i(constraints)
        // Wrapped height stacks both heights with one gap, e.g. 40 + 16 + 30 = 86. Unwrapped, it
        // is just the taller height, 40.
        val rowHeight = if (wrap) leftPlaceable.e + spacingPx + rightPlaceable.e else maxOf(leftPlaceable.e, rightPlaceable.e)
        // The reported width is always the constraint value, not the content width. spacingPx is
        // truncated to Int for placement.
        return h0.a_2.r(scope, I0.a_2.i(constraints), rowHeight, SpacedRowPlacementLambda(wrap, reversed, rightPlaceable, constraints, leftPlaceable, spacingPx.toInt()))
    }

     /**
      * All four intrinsic-size overrides forward to h0.a_2 helpers and pass this policy itself.
      */
     override fun b(scope: o_2, measurables: List<I_2>, i: Int): Int {
         return h0.a_2.c(this, scope, measurables, i)
     }

     override fun c(scope: o_2, measurables: List<I_2>, i: Int): Int {
         return h0.a_2.g(this, scope, measurables, i)
     }

     override fun d(scope: o_2, measurables: List<I_2>, i: Int): Int {
         return h0.a_2.o(this, scope, measurables, i)
     }

     override fun e(scope: o_2, measurables: List<I_2>, i: Int): Int {
         return h0.a_2.k(this, scope, measurables, i)
     }
}
