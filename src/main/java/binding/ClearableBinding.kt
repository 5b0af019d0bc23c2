/*
 * One method, clear, with no result; implementations decide what they release.
 */
package binding

/** A bound value that lets go of what it holds when its view is destroyed. */
interface ClearableBinding {
    fun clear()
}
