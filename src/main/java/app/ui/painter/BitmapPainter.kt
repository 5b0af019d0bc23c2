/*
 * Draws a rectangular region of a bitmap, stretched to fill whatever size the draw scope has.
 * Painter.draw passes alpha and color filter changes through applyAlpha and applyColorFilter,
 * which only store them. onDraw reads those stored values, together with filterQuality, on every
 * draw. The source region also serves as the intrinsic size.
 */
package app.ui.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope.Companion.DefaultFilterQuality
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

class BitmapPainter(
  private val image: ImageBitmap,
  private val srcOffset: IntOffset = IntOffset.Zero,
  private val srcSize: IntSize = IntSize(image.width, image.height)
) : Painter() {
  /**
   * Starts at 1, matching Painter's DefaultAlpha, so the first draw at full opacity needs no
   * applyAlpha call.
   */
  private var alpha: Float = 1.0f
  private var colorFilter: ColorFilter? = null

  init {
    // The source rectangle must lie within the image bounds
    require(
      srcOffset.x >= 0 &&
        srcOffset.y >= 0 &&
        srcSize.width >= 0 &&
        srcSize.height >= 0 &&
        srcSize.width <= image.width &&
        srcSize.height <= image.height
    )
  }

  private val _intrinsicSize: IntSize = srcSize

  override val intrinsicSize: Size
    get() = _intrinsicSize.toSize()

  override fun applyAlpha(alpha: Float) {
    this.alpha = alpha
  }

  override fun applyColorFilter(colorFilter: ColorFilter?) {
    this.colorFilter = colorFilter
  }

  /**
   * Equality and hashCode cover the image, the source region and filterQuality. Alpha and
   * colorFilter are left out, so two painters that differ only in those compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is BitmapPainter) return false

    if (image != other.image) return false
    if (srcOffset != other.srcOffset) return false
    if (srcSize != other.srcSize) return false
    if (filterQuality != other.filterQuality) return false

    return true
  }

  override fun hashCode(): Int {
    var result = image.hashCode()
    result = 31 * result + srcOffset.hashCode()
    result = 31 * result + srcSize.hashCode()
    result = 31 * result + filterQuality.hashCode()
    return result
  }

  override fun toString(): String =
    "BitmapPainter(image=$image, " +
      "srcOffset=$srcOffset, " +
      "srcSize=$srcSize, " +
      "filterQuality=$filterQuality)"

  internal var filterQuality: FilterQuality = DefaultFilterQuality

  override fun onDraw(drawScope: DrawScope) {
    with(drawScope) {
      // The destination always starts at the scope's origin, and its size is the scope size
      // rounded to whole pixels. For example, 99.6 by 50.4 becomes 100 by 50, and the source
      // region is stretched to fill it.
      drawImage(
        image,
        srcOffset,
        srcSize,
        dstOffset = IntOffset.Zero,
        dstSize =
          IntSize(
            size.width.roundToInt(),
            size.height.roundToInt()
          ),
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality
      )
    }
  }
}
