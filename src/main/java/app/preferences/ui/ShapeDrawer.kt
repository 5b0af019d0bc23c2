/*
 * Draws a path of the given size and color into the draw scope. It calls G with an offset derived
 * from the scope's size and the inset, draws the A_2(28) shape's outline path, then calls G with
 * the negated offset to restore the scope.
 */
package app.preferences.ui

import androidx.compose.runtime.i0_2
import app.util.compat.ImageResources
import b0.e_2
import com.google.android.gms.measurement.internal.A_2

class ShapeDrawer(
    private val inset: Float,
    private val size: Float,
    private val color: Long,
) : Function1<e_2, Unit> {
    override fun invoke(p1: e_2) {
        val topOffset = Y.f_2.b(p1.b()) - inset
        val leftOffset = Y.f_2.d(p1.b())
        val s = -(size - leftOffset) / 2
        (p1.C().d as i0_2).G(s, topOffset)
        val path: Z.h_2 = Z.o_2.h()
        val shape = A_2(28)
        val shapeSize = ImageResources.sizeOf(size, size)
        Z.o_2.k(path, shape.e(shapeSize, p1.getLayoutDirection(), I0.c_2(p1.a(), p1.q())))
        b0.d_2.i(p1, path, color, 0.0f, 60)
        (p1.C().d as i0_2).G(-s, -topOffset)
    }
}
