/*
 * Immutable value of five fields: a URL, a header map, a title and two flags. Equality and hashing
 * cover all five, so a StateFlow holding it emits a new value only when at least one field
 * differs.
 */
package app.alteza

class PageState(
    val currentUrl: String,
    val headers: Map<*, *>,
    val title: String,
    val showCloseAlertDialog: Boolean,
    val isRefreshing: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageState) return false

        if (currentUrl != other.currentUrl) return false
        // Map equality compares entries, so two distinct map instances with the same entries count
        // as equal.
        if (headers != other.headers) return false
        if (title != other.title) return false
        if (showCloseAlertDialog != other.showCloseAlertDialog) return false
        if (isRefreshing != other.isRefreshing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentUrl.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + showCloseAlertDialog.hashCode()
        result = 31 * result + isRefreshing.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed form starts with "State(" rather than the class name.
        return "State(currentUrl=$currentUrl, headers=$headers, title=$title, showCloseAlertDialog=$showCloseAlertDialog, isRefreshing=$isRefreshing)"
    }
}
