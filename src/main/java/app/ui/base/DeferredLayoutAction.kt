/*
 * Lazy initializer that builds a step layout from the fragment's item list, choosing the offset
 * layout or the half-width layout by index.
 */
package app.ui.base

import steps.itemsWithHalfWidth
import steps.itemsWithOffset

/**
 * index 0 gives the offset layout; any other value gives the half-width layout.
 */
class DeferredLayoutAction(val fragment: StepFragment, val index: Int) :
    Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> itemsWithOffset(
            fragment.getItemList(),
            com.bumptech.glide.d_2.L(fragment.resources),
            com.bumptech.glide.d_2.L(fragment.resources) / 2
        )
        else -> {
            val items = fragment.getItemList()
            itemsWithHalfWidth(com.bumptech.glide.d_2.M(fragment.resources) / 2, items)
        }
    }
}
