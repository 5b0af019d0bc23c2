/*
 * Only path is read-only; the centre, anchor, radius, colour and draw flag can all be set, so
 * animation code can change them between draws.
 */
package shapes.app.ui.components.animation.circle.view

import android.graphics.Path

/**
 * A view that draws a circle-like shape which can be animated: its outline, its centre (x, and y as an
 * offset from an anchor), its radius and colour, and whether it is drawn (BackgroundSquircleView).
 */
interface AnimatableCircle {
    val path: Path
    var yCenterOffset: Float
    var yAnchorPoint: Float
    var radius: Float
    var xCenter: Float
    var colour: Int
    var shouldDraw: Boolean
}
