/*
 * A single callback with no arguments; each implementer decides what a repeated selection does.
 */
package listeners

/**
 * A tab's root screen that is told when its bottom navigation tab is selected again.
 */
interface ReselectListener {
    fun onReselect()
}
