/*
 * Makes this LinearLayout hand the same window insets to every child, so no child consumes them
 * for its siblings. It also keeps the last insets it saw, so a child added later gets a copy at
 * once. Each pass goes through dispatchApplyWindowInsets, which stores the insets in
 * onApplyWindowInsets and then dispatches them to each child. Replay to added children needs the
 * hierarchy listener that the two-argument constructor registers.
 */
package uk.co.meldenia.app.ui.components.insets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.core.view.children

open class DispatchingLinearLayout : LinearLayout,
    ViewGroup.OnHierarchyChangeListener {

    private var lastInsets: WindowInsets? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        setOnHierarchyChangeListener(this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        onApplyWindowInsets(insets)
        // Every child receives the same, unconsumed insets
        children.forEach {
            it.dispatchApplyWindowInsets(insets)
        }
        // Returns the insets untouched, so the caller sees nothing consumed.
        return insets
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        lastInsets = insets
        return insets
    }

    override fun onChildViewAdded(parent: View, child: View) {
        lastInsets?.let {
            // Sends a copy made with the WindowInsets copy constructor, so the new child gets its
            // own instance; before the first pass lastInsets is null and nothing is sent.
            child.dispatchApplyWindowInsets(WindowInsets(it))
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        // do nothing
    }
}
