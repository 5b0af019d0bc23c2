/*
 * Layout callback that converts a measured height from pixels to Dp with the stored density and
 * writes it into shared state, so anything reading that state sees the latest bubble height.
 */
package app.notification

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class BubbleSizeListener(
    private val density: Density,
    private val heightState: MutableState<Dp>,
    private val mode: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        with(density) {
            // For example, 120 px at density 2 gives 60.dp.
            val newHeight = coords.size.height.toDp()
            // Mode 0 only writes a changed height; any other mode always writes it.
            when (mode) {
                0 -> if (newHeight != heightState.value) heightState.value = newHeight
                else -> heightState.value = newHeight
            }
        }
    }
}
