/*
 * Stores each incoming insets object, fans it out to every current child and replays a copy to
 * each child added later.
 */
package uk.co.meldenia.app.ui.components.insets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.children

/**
 * The FrameLayout twin of DispatchingLinearLayout: gives every child the same insets this layout
 * received, and a child added later the last ones.
 */
open class DispatchingFrameLayout(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet),
    ViewGroup.OnHierarchyChangeListener {

    /**
     * Null until the first dispatch; children added before then get no insets until the next one.
     */
    private var lastInsets: WindowInsets? = null

    init {
        // Takes the layout's only hierarchy-change listener slot; any listener set later would
        // stop the replay to new children.
        setOnHierarchyChangeListener(this)
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        onApplyWindowInsets(insets)
        // Every child gets the same insets, whatever its siblings consume.
        children.forEach { it.dispatchApplyWindowInsets(insets) }
        return insets
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        lastInsets = insets
        return insets
    }

    override fun onChildViewAdded(parent: View, child: View) {
        lastInsets?.let { child.dispatchApplyWindowInsets(WindowInsets(it)) }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
    }
}
