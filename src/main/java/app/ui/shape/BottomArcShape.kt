/*
 * Builds an outline whose top edge lies along y = 0 and whose bottom is a downward elliptical arc.
 * The arc is at least 1000dp wide, centred so it overhangs both sides equally, and its lowest
 * point sits at the constructor's curveHeight.
 */
package app.ui.shape

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Stable
class BottomArcShape(private val curveHeight: Float) : Shape {

    companion object {
        const val ARC_WIDTH = 300f
        const val ARC_HEIGHT = 600f
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val curveWidth = with(density) { 1000.dp.toPx() }.takeIf { it > size.width } ?: size.width
        // Shadows the constructor field: this.curveHeight is where the arc bottoms out, and
        // curveHeight here is the ellipse's height.
        val curveHeight = with(density) { 600.dp.toPx() }

        val heightEnd = this.curveHeight - curveHeight
        // the arc overhangs both sides equally when it is wider than the shape
        val offset = if (curveWidth > size.width) {
            (curveWidth - size.width) / 2
        } else 0f

        val path = Path()
        path.moveTo(0f, 0f)
        path.lineTo(0f, heightEnd)
        path.moveTo(x = -offset, y = heightEnd)
        // With forceMoveTo false, a line joins (-offset, heightEnd) to the arc's left start.
        // Example at density 1, width 400, this.curveHeight 800: offset 300, box y 200..800, arc
        // from (-300, 500) through (200, 800) to (700, 500).
        path.arcTo(
            rect = Rect(
                left = -offset,
                top = heightEnd,
                right = (size.width + offset),
                bottom = this.curveHeight
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = -180f,
            forceMoveTo = false
        )
        path.lineTo(size.width, 0f) // lines back to top right
        path.lineTo(0f, 0f) // lines back to top left
        path.close()

        return Outline.Generic(path)
    }
}
