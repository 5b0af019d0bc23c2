/*
 * Same shape as the button event: a Labeled title and page, with label passing page through.
 */
package app.events

import com.bumptech.glide.c_2

class QuadeTraCard(override val title: String, val page: String) : c_2(), Labeled {
    override val label: String
        get() = page

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadeTraCard) return false

        // Both fields must match. The title is checked first, and a mismatch returns false without
        // comparing page.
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
        return "QuadeTraCard(title=$title, page=$page)"
    }


}
