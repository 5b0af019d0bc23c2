/*
 * Labeled event with a title and a page, where label simply returns page. Both fields take part in
 * equality and hashing.
 */
package app.events

import com.bumptech.glide.c_2

class QuadeTraButton(override val title: String, val page: String) : c_2(), Labeled {
    override val label: String
        get() = page

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadeTraButton) return false

        if (title != other.title) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Fields are combined by multiplying by 31 before adding: a title hash of 1 and a page
        // hash of 2 give 31*1+2 = 33, so field order changes the result.
        result = 31 * result + page.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuadeTraButton(title=$title, page=$page)"
    }


}
