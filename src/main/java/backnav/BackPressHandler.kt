/*
 * A true return stops further back handling, so implementations must return false when they did
 * nothing.
 */
package backnav

/**
 * A screen that handles back itself first: [onBackPressed] returns true when it consumed the press,
 * false to let navigation go back. [isSystemBack] (or, by the caller, the close button) says where
 * the press came from.
 */
interface BackPressHandler {
    fun onBackPressed(isSystemBack: Boolean): Boolean
}
