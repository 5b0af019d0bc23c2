/*
 * Pager built on h_2 whose touch swiping stays off until swipeEnabled is set to true.
 */
package uk.co.meldenia.app.ui.components.viewPager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager as h_2

class SwipeConfigurableViewPager(context: Context, attributeSet: AttributeSet) : h_2(context, attributeSet) {

    var swipeEnabled: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false here and in onTouchEvent means a touch is neither intercepted nor
        // consumed, so it stays with children and goes back up to parents.
        return if (swipeEnabled) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) super.onTouchEvent(event) else false
    }
}
