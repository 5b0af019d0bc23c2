/*
 * Labeled event for a list card carrying a title and a page. Label returns page, and equality
 * compares both fields by value.
 */
package app.events

import com.bumptech.glide.c_2

class QuadeTraListCard(override val title: String, val page: String) : c_2(), Labeled {
    override val label: String
        get() = page

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadeTraListCard) return false

        if (title != other.title) return false
        if (page != other.page) return false

        return true
    }

    /**
     * The hash starts from title and folds in page, matching the two fields equals checks, so
     * equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + page.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuadeTraListCard(title=$title, page=$page)"
    }


}
