/*
 * Two ViewPager2 helpers. One forwards every page scroll to a plain lambda; the other binds a
 * WormDotsIndicator so that its dots follow the pager.
 */
package animation

import androidx.viewpager2.widget.ViewPager2

/** Hands every page scroll of this pager (position, offset fraction, pixel offset) to [callback]. */
fun ViewPager2.registerPageChangeCallback(callback: (Int, Float, Int) -> Unit) {
    // Each call registers a new callback and returns no handle to it, so the callback cannot be
    // unregistered. Calling this twice delivers every scroll twice.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            callback(position, positionOffset, positionOffsetPixels)
        }
    })
}

/**
 * Ties the indicator's dots to [viewPager2]'s pages (the served dotsindicator 4.2 names this
 * setViewPager2; later versions attachTo).
 */
fun com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator.attachTo(viewPager2: ViewPager2) = setViewPager2(viewPager2)
