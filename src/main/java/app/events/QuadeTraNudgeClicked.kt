/*
 * Labeled event for a nudge click with a title, page and tag. Label returns page, and all three
 * fields take part in equality and hashing.
 */
package app.events

import com.bumptech.glide.c_2

class QuadeTraNudgeClicked(
    override val title: String,
    val page: String,
    val tag: String
) : c_2(), Labeled {
    override val label: String
        get() = page

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadeTraNudgeClicked) return false

        if (title != other.title) return false
        if (page != other.page) return false
        // The tag is compared last, so two clicks that differ only in tag are still distinct
        // events.
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuadeTraNudgeClicked(title=$title, page=$page, tag=$tag)"
    }


}
