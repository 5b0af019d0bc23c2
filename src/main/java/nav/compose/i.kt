/*
 * Exposes its route through the single function b, not through a property.
 */
package nav.compose

/** A place in the Compose navigation that has a route (a destination or a graph): [b] is its route. */
interface i {
    fun b(): String
}
