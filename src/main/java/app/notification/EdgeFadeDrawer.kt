/*
 * Draws edge fades as a callable that takes one untyped scope. Kind 0 casts the scope to b0.e_2
 * and fills it with a linear gradient built from the colors in sp. Kind 1 casts it to E_2 and
 * paints two gradients whose lengths follow a scroll state. Each secondary constructor fixes both
 * kind and the type of sp, so the casts in invoke only hold for objects built through the matching
 * constructor.
 */
package app.notification

import Z.A_2
import androidx.compose.foundation.I0_2
import androidx.compose.runtime.p_2
import n0.E_2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Draws either an angled linear gradient over the whole area (kind 0)
 * or top and bottom fades that follow a scroll state (kind 1).
 */
class EdgeFadeDrawer private constructor(
    val kind: Int,
    angle: Float,
    col: Long,
    sp: Any
) : (Any) -> Unit {

    val col: Long
    val angle: Float
    val sp: Any

    /**
     * Kind 0 with the angle fixed at 20 degrees; col is used as the offset added to both gradient
     * end points, not as a color.
     */
    constructor(col: Long, sp: List<*>) : this(0, 20f, col, sp)

    /**
     * Kind 1: angle is passed to drawScope.x to get the full fade length, and col is the solid
     * color at each edge.
     */
    constructor(angle: Float, col: Long, sp: I0_2) : this(1, angle, col, sp)

    private fun drawAngledBits(
        drawScope: b0.e_2,
        colors: List<*>,
        angle: Float,
        offset: Long
    ) {
        // Degrees to radians, e.g. 20 degrees gives about 0.349 rad, so cos is about 0.940 and sin
        // about 0.342.
        val angleRad = angle / 180.0f * Math.PI

        val cosAngle = cos(angleRad).toFloat()
        val sinAngle = sin(angleRad).toFloat()

        val diagonalLength = sqrt(
            Y.f_2.d(drawScope.b()).pow(2) + Y.f_2.b(drawScope.b()).pow(2)
        )

        // Half the hypotenuse of the two components from drawScope.b() is projected onto the
        // angle, giving the offset added to drawScope.M().
        val dist = diagonalLength / 2f
        val xLen = cosAngle * dist
        val yLen = sinAngle * dist

        val start = Y.c_2.h(drawScope.M(), com.google.common.util.concurrent.b_2.k(xLen, yLen))

        // Clamp the point into the bounds and flip it vertically
        val end = com.google.common.util.concurrent.b_2.k(
            min(Y.c_2.d(start).coerceAtLeast(0f), Y.f_2.d(drawScope.b())),
            Y.f_2.b(drawScope.b()) - min(
                Y.c_2.e(start).coerceAtLeast(0f),
                Y.f_2.b(drawScope.b()),
            ),
        )

        // The gradient starts at the clamped point mirrored through the bounds
        val realStart = Y.c_2.h(
            Y.c_2.g(
                com.google.common.util.concurrent.b_2.k(Y.f_2.d(drawScope.b()), Y.f_2.b(drawScope.b())),
                end
            ),
            offset
        )

        // Both ends move by the same offset, so the gradient keeps its direction.
        val realEnd = Y.c_2.h(end, offset)

        b0.d_2.j(drawScope, A_2(colors, realStart, realEnd, 0), 0L, drawScope.b(), 0.0f, null, 122)
    }

    override fun invoke(p1: Any) {
        when(kind) {
            0 -> drawAngledBits(p1 as b0.e_2, sp as List<*>, angle, col)
            else -> {
                val drawScope = p1 as E_2
                val scrollState = sp as I0_2
                // scrollDiff is the longest a fade may be; each edge's fade grows with the scroll
                // distance from that edge and stops at this length.
                val scrollDiff = drawScope.x(angle)
                val scrollStateBack = p_2.C(ScrollStateProvider(scrollState, 0))
                val backPx = p_2.C(ScrollStateProvider(scrollState, 1))
                // Example: with scrollDiff 48 and 12 px left to scroll, 12 / 48 = 0.25, so the
                // bottom fade is 12; with 100 px left the ratio clamps to 1 and the fade is 48.
                val endDiff =
                    ((backPx.value as Number).toInt() / scrollDiff).coerceAtMost(1f) * scrollDiff
                val frontDiff =
                    ((scrollStateBack.value as Number).toInt() / scrollDiff).coerceAtMost(1f) * scrollDiff

                drawScope.c()
                val transparent = Z.s_2.f
                val context = drawScope.d
                // Top fade: the gradient runs from col at 0 to transparent at frontDiff, so
                // nothing is drawn while the scroll position is 0.
                b0.d_2.j(
                    drawScope,
                    U9.a_2.w(x7.w_2.f(arrayOf(Z.s_2(col), Z.s_2(transparent))), 0.0f, frontDiff),
                    0L,
                    r8.l_2.j(Y.f_2.d(context.b()), frontDiff),
                    0.0f,
                    null,
                    122
                )
                // Bottom fade mirrors the top: transparent at the height minus endDiff, reaching
                // col at the bottom, drawn from that same y.
                b0.d_2.j(
                    drawScope,
                    U9.a_2.w(
                        x7.w_2.f(arrayOf(Z.s_2(transparent), Z.s_2(col))),
                        Y.f_2.b(context.b()) - endDiff,
                        Y.f_2.b(context.b())
                    ),
                    com.google.common.util.concurrent.b_2.k(0.0f, Y.f_2.b(context.b()) - endDiff),
                    0L,
                    0.0f,
                    null,
                    124
                )
            }

        }

    }

    /**
     * Assigns the values passed to the private constructor to the fields.
     */
    init {
        this.col = col
        this.angle = angle
        this.sp = sp
    }

}
