/*
 * Stamp list entry holding an id and a reward string, nothing more.
 */
package app.streaks

internal data class Adding(
    override val id: String,
    val reward: String
) : StampItem(id)
