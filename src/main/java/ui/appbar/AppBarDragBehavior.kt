/*
 * Drags a CoordinatorLayout child by touch and flings it on release. onInterceptTouchEvent decides
 * on ACTION_DOWN whether a drag may start and claims the gesture once a move passes the touch
 * slop. onTouchEvent then shifts the offset by each move delta within clamped bounds, and on
 * ACTION_UP hands the measured velocity to an OverScroller driven by a FlingRunnable. Both
 * handlers share isBeingDragged, activePointerId, lastMotionY and the velocity tracker.
 */
package ui.appbar

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.animation.CanDragCallback
import app.runnables.FlingRunnable
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Behavior that lets an [AppBarLayout] be dragged by touch and flung when the touch is released.
 */
abstract class AppBarDragBehavior<V : View> : OffsetBehavior<V> {
    constructor() : super()

    constructor(value: Int) : super(value)

    abstract fun getOffset(): Int
    abstract fun setBoundedOffset(
        layout: CoordinatorLayout,
        child: V,
        newOffset: Int,
        minOffset: Int,
        maxOffset: Int
    ): Int


    private var velocityTracker: VelocityTracker? = null
    private var flingRunnable: FlingRunnable? = null
    private var scroller: OverScroller? = null

    private var isBeingDragged = false
    private var activePointerId = 0
    private var lastMotionY = 0
    /**
     * -1 marks the slop as unread; it is fetched from ViewConfiguration on the first intercept,
     * when a context is available.
     */
    private var touchSlop = -1

    fun setUnboundedOffset(
        layout: CoordinatorLayout,
        child: V,
        offset: Int
    ) {
        setBoundedOffset(layout, child, offset, Int.MIN_VALUE, Int.MAX_VALUE)
    }

    override fun onInterceptTouchEvent(
        layout: CoordinatorLayout,
        child: V,
        ev: MotionEvent
    ): Boolean {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(layout.context).scaledTouchSlop
        }

        // While dragging, a move farther than the slop from lastMotionY is intercepted: slop 8,
        // lastMotionY 100, y 110 gives 10 > 8.
        if (ev.actionMasked == MotionEvent.ACTION_MOVE && isBeingDragged) {
            val activePointerId = this.activePointerId
            if (activePointerId == INVALID_POINTER) {
                // If we don't have a valid id, the touch down wasn't on content.
                return false
            }

            val pointerIndex = ev.findPointerIndex(activePointerId)
            if (pointerIndex == -1) {
                return false
            }
            val y = ev.getY(pointerIndex).toInt()
            if (abs(y - lastMotionY) > touchSlop) {
                lastMotionY = y
                return true
            }
        }

        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // Each down clears the pointer id, so an earlier gesture's id is never reused.
            activePointerId = MotionEvent.INVALID_POINTER_ID
            val x = ev.x.toInt()
            val y = ev.y.toInt()

            // These casts require this behavior to be an AppBarLayout.BaseBehavior and the child
            // an AppBarLayout; any other pairing throws ClassCastException.
            val behavior = this as AppBarLayout.BaseBehavior<*>
            val layout1 = child as AppBarLayout
            val callback = behavior.o

            val canDrag = if (callback != null) {
                (callback as CanDragCallback).canDrag.invoke()
            } else {
                //Fall back to default behavior
                val scrollingChildRef = behavior.n
                // Without a callback, dragging needs the referenced view to exist, be shown and be
                // unable to scroll further up; with no reference, dragging is allowed.
                if (scrollingChildRef != null) {
                    val scrollingView = scrollingChildRef.get()
                    scrollingView != null && scrollingView.isShown && !scrollingView.canScrollVertically(-1)
                } else {
                    true
                }
            }
            // A drag starts only when allowed and the down lands inside the child.
            isBeingDragged = canDrag && layout.isPointInChildBounds(child, x, y)
            if (isBeingDragged) {
                lastMotionY = y
                activePointerId = ev.getPointerId(0)
                ensureVelocityTracker()
                // If we are already scrolling/settling, this is a stop
                if (scroller?.isFinished == false) {
                    scroller!!.abortAnimation()
                    return true
                }
            }
        }

        velocityTracker?.addMovement(ev)
        return false
    }

    override fun onTouchEvent(
        layout: CoordinatorLayout,
        child: V,
        ev: MotionEvent
    ): Boolean {
        var canScroll = false

        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val activePointerIndex = ev.findPointerIndex(activePointerId)
                if (activePointerIndex == -1) {
                    return false
                }

                val y = ev.getY(activePointerIndex).toInt()
                // dy is positive when the finger moves up, and the offset drops by dy: lastMotionY
                // 200, y 180 gives dy 20.
                val dy = lastMotionY - y
                lastMotionY = y

                val layout1 = child as AppBarLayout
                // Drag bounds run from fully expanded at 0 down to the negated down nested scroll
                // range plus the top inset.
                val minOffset: Int = -layout1.getDownNestedScrollRange() + layout1.getTopInset()
                val maxOffset = 0
                setBoundedOffset(layout, child, getOffset() - dy, minOffset, maxOffset)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (ev.actionMasked == MotionEvent.ACTION_UP) {
                    val velocityTracker = this.velocityTracker
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev)
                        // Units of 1000 give velocity in pixels per second.
                        velocityTracker.computeCurrentVelocity(1000)
                        val yvel = velocityTracker.getYVelocity(activePointerId)
                        val layout1 = child as AppBarLayout
                        // The fling is bounded by the total scroll range, without the top inset
                        // used for dragging.
                        val minOffset: Int = -layout1.getTotalScrollRange()
                        val maxOffset = 0
                        fling(layout, child, minOffset, maxOffset, yvel)
                        canScroll = true
                    }
                }

                isBeingDragged = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                if (velocityTracker != null) {
                    velocityTracker!!.recycle()
                    velocityTracker = null
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = ev.actionIndex
                // When a pointer lifts, tracking moves to another: index 0 lifting selects index
                // 1, any other selects 0; its rounded y becomes the new delta origin.
                val newPointerIndex = if (pointerIndex == 0) 1 else 0
                activePointerId = ev.getPointerId(newPointerIndex)
                lastMotionY = (ev.getY(newPointerIndex) + 0.5f).toInt()
            }
        }

        if (velocityTracker != null) {
            velocityTracker!!.addMovement(ev)
        }

        return isBeingDragged || canScroll
    }

    private fun fling(
        layout: CoordinatorLayout,
        child: V,
        minOffset: Int,
        maxOffset: Int,
        velocityY: Float
    ) {
        // A pending runnable is removed first so two never drive the same scroller.
        if (flingRunnable != null) {
            child.removeCallbacks(flingRunnable)
            flingRunnable = null
        }

        if (scroller == null) {
            scroller = OverScroller(child.context)
        }

        // Flings vertically from the current top and bottom offset with the rounded velocity,
        // limited to minOffset..maxOffset; x stays 0.
        scroller!!.fling(
            0,
            getTopAndBottomOffset(),  // startX, startY
            0,
            Math.round(velocityY),  // velocityX, velocityY
            0,
            0,  // minX, maxX
            minOffset,
            maxOffset
        ) // minY, maxY

        // computeScrollOffset is true while the fling has frames left; then the runnable is posted
        // for the next animation frame.
        if (scroller!!.computeScrollOffset()) {
            flingRunnable = FlingRunnable(this, layout, child, 2)
            child.postOnAnimation(flingRunnable)
        } else {
            (this as AppBarLayout.BaseBehavior<AppBarLayout>).G(layout, child as AppBarLayout)
            if (child.o) {
                child.g(child.h(AppBarLayout.BaseBehavior.D(layout)))
            }
        }
    }

    private fun ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    companion object {
        private const val INVALID_POINTER = -1
    }
}
