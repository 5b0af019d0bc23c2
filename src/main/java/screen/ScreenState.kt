/*
 * A pull-based state source; each current() call returns the state at that moment.
 */
package screen

/** A screen's state, read through [current] at the moment it is asked for. */
interface ScreenState {
    fun current(): Any?
}
