/*
 * Immutable snapshot of the browser screen's selected group, component, style and key, and of its
 * search state.
 */
package app.weltatec

data class WeltatecBrowserScreenMetadata(
    val currentGroup: String?,
    val currentComponentName: String?,
    val currentComponentStyleName: String?,
    val currentComponentKey: String?,
    val isSearchActive: Boolean,
    val searchQuery: String?
)
