/*
 * Base class for drawable content. Its draw method forwards only changed alpha, color filter and
 * layout direction to subclass hooks. It then resizes the drawing region to the requested size,
 * lets onDraw paint, and restores the region.
 */
package app.ui.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

abstract class Painter {
  private var _alpha: Float = DefaultAlpha
  private var _colorFilter: ColorFilter? = null
  private var _layoutDirection: LayoutDirection = LayoutDirection.Ltr
  internal var density: androidx.compose.ui.unit.Density? = null

  abstract val intrinsicSize: Size

  open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

  abstract fun onDraw(drawScope: DrawScope): Unit

  abstract fun applyAlpha(alpha: Float)

  abstract fun applyColorFilter(colorFilter: ColorFilter?)

  fun draw(
    drawScope: DrawScope,
    size: Size,
    alpha: Float,
    colorFilter: ColorFilter?
  ) {
    // The last applied values are cached, so applyAlpha and applyColorFilter run only when a value
    // differs from the previous draw.
    if (this._alpha != alpha) {
      applyAlpha(alpha)
      this._alpha = alpha
    }

    if (this._colorFilter != colorFilter) {
      applyColorFilter(colorFilter)
      this._colorFilter = colorFilter
    }

    // Layout direction of the content being drawn
    drawScope.layoutDirection.let {
      if (_layoutDirection != it) {
        onLayoutDirectionChanged(it)
        _layoutDirection = it
      }
    }

    // With a 100 by 100 scope and a 60 by 40 size, the insets are 40 on the right and 60 at the
    // bottom, so onDraw sees a 60 by 40 area at the top left. A negative padding enlarges the area
    // instead.
    val xPadding = drawScope.size.width - size.width
    val yPadding = drawScope.size.height - size.height
    // Compensate for the destination size. Inset/outset the drawing region
    // so that the content is drawn at the top left corner as it is defined
    // by the intrinsic size
    drawScope.drawContext.transform.inset(
      left = 0.0f,
      top = 0.0f,
      right = xPadding,
      bottom = yPadding
    )
    if (alpha > 0f && size.width > 0f && size.height > 0f) {
      onDraw(drawScope)
    }
    // The reverse inset runs even when onDraw was skipped, so the caller's transform is never left
    // shrunk.
    drawScope.drawContext.transform.inset(
      left = -0.0f,
      top = -0.0f,
      right = -xPadding,
      bottom = -yPadding
    )
  }
}
