/*
 * Draws a filled squircle-shaped outline behind the layout's children, sized by radius and shifted
 * to (xCenter, yAnchorPoint + yCenterOffset). Setting radius or any centre coordinate rebuilds the
 * outline around the origin and then translates it, so the stored path always matches the current
 * values. colour and colorAlpha update the paint, and every setter invalidates to trigger a
 * redraw.
 */
package uk.co.meldenia.app.ui.components.views.squircle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils as ColorAlphaUtils
import styles.Styleables
import uk.co.meldenia.app.ui.components.insets.DispatchingLinearLayout
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * A [DispatchingLinearLayout] that draws a filled squircle behind its content.
 */
@Suppress("unused")
class SquircleLinearLayout(context: Context, attrs: AttributeSet?) :
    DispatchingLinearLayout(context, attrs, 0) {

    companion object {
        /**
         * Rebuilds [path] as a squircle of the given [radius], centred on the origin.
         */
        @JvmStatic
        fun buildSquirclePath(radius: Int, path: Path) {
            path.apply {
                reset()
                // Each point satisfies y = sqrt((x² − r²)·r² / (x²·a − r²)). Because a = 0.4624 is
                // below 1, both numerator and denominator are ≤ 0 for |x| ≤ r, so the root is real
                // when r > 0. At x = −r the numerator is zero, which gives y = 0, the left tip
                // where moveTo starts the path.
                val a: Float = (0.68f).pow(2.0f)
                val r1: Float = radius.toFloat()
                val r12: Float = r1.pow(2.0f)
                moveTo(-r1, 0f)

                // First half of the outline, left to right.
                (-radius until radius step 1).forEach { x: Int ->
                    val x2: Float = x.toFloat()
                    val x4: Float = x2.pow(2.0f)
                    val y: Float = sqrt((x4 - r12) * r12 / (x4 * a - r12))
                    // Only points with |y| strictly below r are added. For example, with r = 10, x
                    // = −10 gives y = 0 and is kept.
                    if (abs(y) < r1) { // Drop points outside the radius.
                        lineTo(x2, y)
                    }
                }
                // Mirrored second half, right to left.
                for (x in radius downTo -radius) {
                    val x2: Float = x.toFloat()
                    val x4: Float = x2.pow(2.0f)
                    // This half runs from x = radius back to −radius, both ends included, with
                    // negated y and no filter. The outline is therefore mirrored across the x axis
                    // before close() joins it back to the start.
                    lineTo(x2, -sqrt((x4 - r12) * r12 / (x4 * a - r12)))
                }
                close()
            }
        }
    }

    private val paint = Paint()

    private val path = Path()
    var shouldDraw = true

    var colour: Int = 0
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    var colorAlpha: Float = 0.0f
        set(value) {
            field = value
            // Scales 0..1 to an 8-bit alpha (for example 0.5 → 127) and goes through the colour
            // setter, so the paint update and redraw follow. Values outside 0..1 give an alpha
            // that setAlphaComponent rejects.
            colour = ColorAlphaUtils.setAlphaComponent(colour, (value * 255).toInt())
        }

    var radius: Float = 0.0f
        set(value) {
            field = value
            buildSquirclePath(value.toInt(), path)
            placeSquirclePath(xCenter, yCenter, path)
            invalidate()
        }

    var xCenter: Float = 0.0f
        set(value) {
            field = value
            placeSquirclePath(value, yCenter, path)
            invalidate()
        }
    var yAnchorPoint: Float = 0.0f
        set(value) {
            field = value
            placeSquirclePath(xCenter, yCenter, path)
            invalidate()
        }
    var yCenterOffset: Float = 0.0f
        set(value) {
            field = value
            placeSquirclePath(xCenter, yCenter, path)
            invalidate()
        }

    /**
     * Recomputed on every read, so a change to either component reaches the path only through that
     * component's setter.
     */
    val yCenter: Float
        get() = yAnchorPoint + yCenterOffset

    fun placeSquirclePath(xCenter: Float, yCenter: Float, path: Path) {
        // Rebuilding from radius before translating means each call starts from an origin-centred
        // outline, so repeated placements never stack offsets.
        buildSquirclePath(radius = radius.toInt(), path)
        val matrix = Matrix()
        matrix.postTranslate(xCenter, yCenter)

        path.transform(matrix)
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing before super.onDraw keeps the shape behind whatever the layout itself draws.
        // Setting shouldDraw to false skips drawing but keeps the path.
        if (shouldDraw) canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }

    /**
     * This block runs after the property initialisers above, so paint already exists when the
     * colour setter touches it.
     */
    init {
        setOnHierarchyChangeListener(this)
        context.theme.obtainStyledAttributes(
            attrs,
            Styleables.squircleLinearLayout,
            0, 0
        ).apply {
            setWillNotDraw(false) // Needed for View and ViewGroup otherwise nothing will draw.
            // Colour, falling back to 0 when the attribute is missing or unreadable.
            colour = runCatching {
                if (!hasValue(0)) throw IllegalArgumentException("Attribute not defined in set.")
                getColor(0, 0)
            }.getOrNull() ?: 0
            recycle()
        }
    }
}
