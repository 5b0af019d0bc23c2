/*
 * UI state holding the loaded items, or null when none are loaded.
 */
package app.ui.totaliserinfo

data class State(
    val items: List<Any>?
)
