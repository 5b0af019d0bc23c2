/*
 * Extensions over the page's views. Each read of absorb makes a new object from the touch-type
 * nested-scroll check at that moment, so it does not follow later changes.
 */
package offers.ui

import android.view.View
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

/** Whether a nested scroll of the page's scroll view is under way (and is absorbed by it). */
class NestedScrollAbsorb(val active: Boolean)

val NestedScrollView.absorb: NestedScrollAbsorb
    get() = NestedScrollAbsorb(hasNestedScrollingParent(ViewCompat.TYPE_TOUCH))

/** Ends a nested scroll under way and scrolls back to the top. */
fun NestedScrollView.resetNestedScroll() {
    // The touch-type nested scroll is stopped before the jump, so the jump to the top happens
    // outside it.
    stopNestedScroll(ViewCompat.TYPE_TOUCH)
    scrollTo(0, 0)
}

/** The page's spinner shows while loading. */
var ProgressBar.isLoading: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // GONE rather than INVISIBLE, so a hidden spinner takes no layout space; the getter also
        // treats INVISIBLE as not loading.
        visibility = if (value) View.VISIBLE else View.GONE
    }
