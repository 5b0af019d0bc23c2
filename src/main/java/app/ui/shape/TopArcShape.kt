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
class TopArcShape(private val curveHeight: Float) : Shape {

    companion object {
        const val ARC_WIDTH = 200f
        const val ARC_HEIGHT = 145f
    }

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The arc is at least 700dp wide, or the shape's width if that is larger, so on narrow
        // shapes it runs past both edges and its visible part is flatter.
        val curveWidth = with(density) { 700.dp.toPx() }.takeIf { it > size.width } ?: size.width
        val curveHeight = with(density) { 300.dp.toPx() }

        val heightStart = size.height
        val heightEnd = heightStart + this.curveHeight
        // The local 300dp curveHeight shadows the constructor value. The arc box runs from 300dp
        // above heightEnd down to heightEnd.
        val heightMid = heightEnd - curveHeight

        // the arc overhangs both sides equally when it is wider than the shape
        val offset = if (curveWidth > size.width) {
            (curveWidth - size.width) / 2
        } else 0f

        val path = Path()
        path.moveTo(0f, heightStart) // start from bottom left
        path.lineTo(0f, heightEnd) // line down the left edge to heightEnd
        // The move starts a new contour at the arc's left end, so the arc is not joined to the
        // left-edge line.
        path.moveTo(x = -offset, y = heightEnd) // jump left by offset
        // Starting at -180° and sweeping +180° traces the upper half of the oval from left to
        // right.
        path.arcTo(
            rect = Rect(
                left = -offset,
                top = heightMid,
                right = (size.width + offset),
                bottom = heightEnd
            ),
            startAngleDegrees = -180f,
            sweepAngleDegrees = 180f,
            forceMoveTo = false
        )
        path.lineTo(size.width, heightStart) // lines back to bottom right
        path.lineTo(0f, heightStart) // lines back to bottom left
        path.close()

        return Outline.Generic(path)
    }
}
