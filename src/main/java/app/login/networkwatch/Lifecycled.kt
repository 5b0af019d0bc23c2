/*
 * Both hooks do nothing by default, so holders override only the one they need.
 */
package app.login.networkwatch

/**
 * A holder of state that is reset when the session ends and released when the app stops.
 */
interface Lifecycled {
    fun reset() {}

    fun release() {}
}
