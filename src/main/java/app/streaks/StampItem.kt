/*
 * Base of the stamp list's entries; title is null unless a subclass overrides it.
 */
package app.streaks

/**
 * One entry of the stamps list; messages have no id, and only some kinds carry a title.
 */
sealed class StampItem(open val id: String?) {
    open val title: String?
        get() = null
}
