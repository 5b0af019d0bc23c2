/*
 * Declares the two entry points the app's lifecycle calls.
 */
package app.config

/** The app's update check as the app's lifecycle drives it: checked at start and again on refresh. */
interface UpdateLifecycle {
    fun start()

    fun refresh()
}
