/*
 * A shared stateless object, so every reset callback can point at the same instance.
 */
package callback

/** A callback that does nothing, set in place of one whose screen is gone. */
object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
