/*
 * Holds one confetti piece's fixed drawing inputs: shape, size, position, color, starting
 * rotation, scale, flip and spin.
 */
package app.ui.confetti

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

internal data class ShapesConfettiParticle(
    val shape: Shape,
    val size: Size,
    val position: Offset,
    val color: Color,
    val startRotation: Float,
    val scale: Float,
    val flip: Float,
    val spin: Float
)
