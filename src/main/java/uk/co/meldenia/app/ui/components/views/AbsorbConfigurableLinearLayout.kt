/*
 * A DispatchingLinearLayout that, while absorbTouch is set, intercepts and consumes every touch
 * event, so neither its children nor views beneath get it. Otherwise the superclass decides.
 */
package uk.co.meldenia.app.ui.components.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import uk.co.meldenia.app.ui.components.insets.DispatchingLinearLayout

/**
 * A DispatchingLinearLayout which steers touch events based on the [absorbTouch] flag.
 */
class AbsorbConfigurableLinearLayout(context: Context, set: AttributeSet?): DispatchingLinearLayout(context, set) {

    /**
     * True by default, so touches are absorbed until this is cleared.
     */
    var absorbTouch = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return absorbTouch || super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return absorbTouch || super.onTouchEvent(ev)
    }

}
