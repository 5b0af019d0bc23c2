/*
 * Labeled event for a navigation card item that stores a title and a page. Label exposes page, and
 * both fields drive equality.
 */
package app.events

import com.bumptech.glide.c_2

class QuadeTraNavigationCardItem(
    override val title: String,
    val page: String
) : c_2(), Labeled {
    override val label: String
        get() = page

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadeTraNavigationCardItem) return false

        if (title != other.title) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + page.hashCode()
        return result
    }

    /**
     * Both fields are printed: a title of Home and a page of main print as
     * QuadeTraNavigationCardItem(title=Home, page=main).
     */
    override fun toString(): String {
        return "QuadeTraNavigationCardItem(title=$title, page=$page)"
    }


}
