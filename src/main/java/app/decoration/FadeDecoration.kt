/*
 * Toggles the RecyclerView's own vertical fading edges from a decoration, since onDrawOver runs on
 * every draw.
 */
package app.decoration

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Fades the list's vertical edges over [fadeLength] pixels while [isOverflowing] says its content
 * is taller than its window; asked again on every draw.
 */
class FadeDecoration(private val fadeLength: Int, private val isOverflowing: () -> Boolean) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val overflowing = isOverflowing()
        // Only a change is written, so steady frames leave the settings alone; the length is set
        // each time the edge is turned on or off.
        if (parent.isVerticalFadingEdgeEnabled != overflowing) {
            parent.isVerticalFadingEdgeEnabled = overflowing
            parent.setFadingEdgeLength(fadeLength)
        }
    }
}
