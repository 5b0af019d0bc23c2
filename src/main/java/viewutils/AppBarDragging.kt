/*
 * Asks canDrag on every touch drag of the app bar.
 */
package viewutils

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/** Lets the app bar be dragged by touch only while [canDrag] says so. */
fun AppBarLayout.setDraggable(canDrag: () -> Boolean) {
    val params = layoutParams as CoordinatorLayout.LayoutParams
    // Keeps an existing AppBarLayout.Behavior, else sets a new one; the cast above throws when the
    // bar is not in a CoordinatorLayout.
    val behavior = (params.behavior as? AppBarLayout.Behavior) ?: AppBarLayout.Behavior().also { params.behavior = it }
    behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout) = canDrag()
    })
}
