/*
 * Labeled event for a list card item: a title plus a page, with label passing page through, and
 * equality and hashing over both.
 */
package app.events

import com.bumptech.glide.c_2

class QuadeTraListCardItem(override val title: String, val page: String) : c_2(),
    Labeled {
    override val label: String
        get() = page

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadeTraListCardItem) return false

        // This is a separate class from QuadeTraListCard, so an item and a card with identical
        // fields are still unequal.
        if (title != other.title) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + page.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuadeTraListCardItem(title=$title, page=$page)"
    }


}
