/*
 * Forwards a flag to app.animation.visibilityFor unchanged.
 */
package viewutils

/** Visibility values for flags (see [app.animation.visibilityFor]). */
object ViewVisibility {
    fun visibilityFor(visible: Boolean): Int = app.animation.visibilityFor(visible)
}
