/*
 * Scroll view whose touch scrolling is off while absorbScroll is true, which is the default.
 */
package uk.co.meldenia.app.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

internal class AbsorbConfigurableNestedScrollView(
    context: Context, attributeSet: AttributeSet?
) : NestedScrollView(context, attributeSet) {

    var absorbScroll: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While absorbScroll is true, touches are neither intercepted nor consumed here, so
        // children and parents get them instead.
        return if (absorbScroll) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (absorbScroll) false else super.onTouchEvent(ev)
    }
}
