/*
 * A single hook with no arguments; each tab screen decides how it scrolls back up.
 */
package scrolling

/**
 * A tab's screen that scrolls back to its top when its bottom navigation item is chosen again.
 */
interface ScrollToTopListener {
    fun scrollToTop()
}
