/*
 * Places the two measured children. The left child always sits at x 0, and the right child's right
 * edge is aligned to the constraint width. The pair is either on one line or stacked with the
 * spacing between them.
 */
package app.content

import I0.a_2
import l0.T_2
import l0.U_2

class SpacedRowPlacementLambda(
    val wrapped: Boolean,
    val reversed: Boolean,
    val rightPlaceable: U_2,
    val constraints: Long,
    val leftPlaceable: U_2,
    val spacing: Int
) : Function1<T_2, Unit> {
    override fun invoke(scope: T_2) {
        if (wrapped) {
            if (reversed) {
                // Right element on top, left below
                T_2.g(scope, rightPlaceable, a_2.i(constraints) - rightPlaceable.d, 0)
                // The y offset is the top child's height plus the spacing, which matches the
                // wrapped height computed in the measure policy.
                T_2.g(scope, leftPlaceable, 0, rightPlaceable.e + spacing)
            } else {
                // Left element on top, right below
                T_2.g(scope, leftPlaceable, 0, 0)
                T_2.g(scope, rightPlaceable, a_2.i(constraints) - rightPlaceable.d, leftPlaceable.e + spacing)
            }
        } else {
            // Same line
            T_2.g(scope, leftPlaceable, 0, 0)
            T_2.g(scope, rightPlaceable, a_2.i(constraints) - rightPlaceable.d, 0)
        }
    }
}
