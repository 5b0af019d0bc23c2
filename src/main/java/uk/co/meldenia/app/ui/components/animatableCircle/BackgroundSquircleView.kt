/*
 * Draws a filled squircle behind a linear layout's children, with its size, position and colour
 * set through the AnimatableCircle properties. Each radius or position change rebuilds the outline
 * around the origin, shifts it to (xCenter, yCenter) and invalidates the view. onDraw then paints
 * that shared path with the shared paint. The vertical centre is the sum of an anchor point and an
 * offset, so each can be animated on its own.
 */
package uk.co.meldenia.app.ui.components.animatableCircle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

import shapes.app.ui.components.animation.circle.view.AnimatableCircle

import uk.co.meldenia.app.ui.components.insets.DispatchingLinearLayout

class BackgroundSquircleView constructor(
    context: Context,
    attrs: AttributeSet?
): DispatchingLinearLayout(context, attrs), AnimatableCircle {
    private val paint: Paint = Paint()
    override val path: Path = Path()

    /**
     * Any centre change rebuilds the whole outline instead of shifting the current one, because
     * translateSquirclePath always starts from an origin-centred path.
     */
    override var yCenterOffset: Float = 0f
        set(value) {
            field = value
            translateSquirclePath(xCenter, yCenter, path)
            invalidate()
        }

    override var yAnchorPoint: Float = 0f
        set(value) {
            field = value
            translateSquirclePath(xCenter, yCenter, path)
            invalidate()
        }

    override var radius: Float = 0f
        set(value) {
            field = value
            // The radius is truncated, so 10.9 gives an outline of radius 10.
            buildSquirclePath(radius.toInt(), path)
            translateSquirclePath(xCenter, yCenter, path)
            invalidate()
        }

    override var xCenter: Float = 0f
        set(value) {
            field = value
            translateSquirclePath(xCenter, yCenter, path)
            invalidate()
        }

    val yCenter: Float
        get()  = yCenterOffset + yAnchorPoint

    override var colour: Int = 0
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    /**
     * This has no setter, so changing it does not invalidate and only takes effect on the next
     * redraw.
     */
    override var shouldDraw: Boolean = false

    init {
        setWillNotDraw(false) // A ViewGroup skips onDraw otherwise.
    }

    // Traces the squircle outline around the origin: upper half left to right, lower half right to left.
    private fun buildSquirclePath(radiusInt: Int, path: Path) {
        path.reset()

        val exponent = 2

        val radiusPowExp = radiusInt.toFloat().toDouble().pow(exponent).toFloat()

        val factor = 0.68f.toDouble().pow(exponent).toFloat()

        val advance = 1

        val xVals = -radiusInt..radiusInt
        path.moveTo(-radiusInt.toFloat(), 0f)

        xVals.step(advance).forEach {
            val xPowExp = it.toFloat().pow(exponent)
            // For |x| < r, both the numerator and the denominator are negative, so the root is
            // real. With r = 10 and x = 5: 100·(25−100) / (0.4624·25−100) ≈ 84.8, so y ≈ 9.21. At
            // x = ±r, y is 0.
            val innerVal: Float = sqrt(
                (radiusPowExp * (xPowExp - radiusPowExp)) / (factor * xPowExp - radiusPowExp)
            )

            var y: Float? = null
            // At x = 0 the root equals r, so this check drops that point from the first half.
            if (abs(innerVal) < radiusInt.toFloat()) y = innerVal
            if (y != null) {
                path.lineTo(it.toFloat(), y)
            }
        }

        xVals.reversed().step(advance).forEach {
            val xPowExp = it.toFloat().pow(exponent)
            val innerVal: Float = sqrt(
                (radiusPowExp * (xPowExp - radiusPowExp)) / (factor * xPowExp - radiusPowExp)
            )

            // This mirrors the first pass by negating y, with no range check.
            path.lineTo(it.toFloat(), -innerVal)
        }

        path.close()
    }

    private fun translateSquirclePath(x: Float, y: Float, path: Path) {
        buildSquirclePath(radius.toInt(), path)
        val matrix = Matrix()
        matrix.postTranslate(x, y)
        path.transform(matrix)
    }

    override fun onDraw(canvas: Canvas) {
        if (shouldDraw && canvas != null) canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
