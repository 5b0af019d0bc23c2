/*
 * Displayable stamp entry that wraps a Complete stamp and reuses its title.
 */
package app.streaks

internal data class Error(
    override val id: String,
    override val stamp: Complete
) : StampItem(id), StampDisplayable {
    override val title: String
        get() = stamp.title
}
