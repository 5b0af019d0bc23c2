package app.animation

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Measures this view against its parent view (or the root view when the parent is not a view) and returns the
 * measured height plus the top and bottom margins.
 *
 * The width is measured at most at the parent's width. A [ViewGroup.LayoutParams.WRAP_CONTENT] height is measured
 * unbounded, a [ViewGroup.LayoutParams.MATCH_PARENT] height at most at the parent's height and any other height
 * exactly at the parent's height.
 */
fun View.measureHeightWithMargins(): Int {
    // A parent that is not a view, such as a view root, falls back to the root view so the specs
    // still have a size to measure against.
    val parent = parent as? View ?: rootView
    val parentWidthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.AT_MOST)
    val parentHeightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
    val matchParentSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.AT_MOST)
    val wrapContentSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
    val heightSpec = when (layoutParams.height) {
        ViewGroup.LayoutParams.MATCH_PARENT -> matchParentSpec
        ViewGroup.LayoutParams.WRAP_CONTENT -> wrapContentSpec
        else -> parentHeightSpec
    }
    // This overwrites the view's measured size; a later layout pass measures it again with its own
    // specs.
    measure(parentWidthSpec, heightSpec)
    // Margins count only when the params carry them; plain params add zero.
    val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
    return (measuredHeight + (marginLayoutParams?.bottomMargin ?: 0) +
            (marginLayoutParams?.topMargin ?: 0))
}

/**
 * Shared mutable instance; callers must finish using it before anything else writes to it.
 */
val scratchRect = Rect()

/** Maps a visibility flag to [View.VISIBLE] or [View.GONE]. */
fun visibilityOf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

/** Sets the layout width to [width], truncated to whole pixels, and reapplies the layout params only on a change. */
fun View.updateWidth(width: Float) {
    // Truncates toward zero, so 12.9f becomes 12.
    val newWidth = width.toInt()
    val params = layoutParams
    if (params.width != newWidth) {
        params.width = newWidth
        // Reassigning the same params object is what makes the view request a new layout; skipping
        // it on an unchanged width avoids a needless pass.
        layoutParams = params
    }
}

/** VISIBLE when [visible], else GONE. */
fun visibilityFor(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

/** Sets this view's layout width to [width] pixels. */
fun View.setWidth(width: Float) {
    layoutParams = layoutParams.also { it.width = width.toInt() }
}
