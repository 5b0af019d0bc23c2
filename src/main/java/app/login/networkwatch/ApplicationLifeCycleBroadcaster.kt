/*
 * The event is a lambda with a Lifecycled receiver, such as { reset() }, applied to each holder.
 */
package app.login.networkwatch

/**
 * Hands an app lifecycle event, such as the end of the session, to every Lifecycled holder
 * (NetworkListenerBinder holds their accessor).
 */
interface ApplicationLifeCycleBroadcaster {
    fun broadcast(event: Lifecycled.() -> Unit)
}
