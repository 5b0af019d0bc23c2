/*
 * Two process-wide maps from an integer index to an end callback that takes a Boolean. Primary and
 * secondary callbacks are kept apart.
 */
package app.animation

/** The end callbacks waiting on animations, by index; [DispatchCallback] drops each after its one call. */
internal object CallbackRegistry {
    val primary = mutableMapOf<Int, (Boolean) -> Unit>()
    val secondary = mutableMapOf<Int, (Boolean) -> Unit>()
}
