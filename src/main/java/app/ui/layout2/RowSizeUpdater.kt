package app.ui.layout2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class RowSizeUpdater(
    private val widthOffset: Float,
    private val closeRowSize: MutableState<IntSize>,
) : (LayoutCoordinates) -> Unit {
    /**
     * Called on every global position change, so closeRowSize is rewritten after each layout pass.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        val width = coordinates.size.width
        // The offset is taken off the measured height, the width is kept as is.
        val adjustedHeight = coordinates.size.height - widthOffset
        // Example: a 300x120 px row with offset 20.5 gives 300x99, because toInt drops the
        // fraction.
        val size = IntSize(width, adjustedHeight.toInt())
        closeRowSize.value = size
    }
}
