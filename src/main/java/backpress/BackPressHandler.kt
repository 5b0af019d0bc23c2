/*
 * Returning false leaves the press unconsumed for the caller to handle.
 */
package backpress

/** A screen that sees back presses first; true when it consumed the press. */
interface BackPressHandler {
    fun handleBackPress(isHardwareBackPress: Boolean): Boolean
}
