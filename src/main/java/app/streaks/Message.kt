/*
 * Stamp list entry holding message text only; its id is null.
 */
package app.streaks

internal data class Message(
    val text: String
) : StampItem(id = null)
