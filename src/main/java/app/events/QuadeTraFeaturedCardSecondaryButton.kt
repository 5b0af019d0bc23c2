/*
 * Mirrors the primary button event with the same three fields, but it is a separate type, so a
 * primary and a secondary event never compare equal.
 */
package app.events

import com.bumptech.glide.c_2

class QuadeTraFeaturedCardSecondaryButton(
    override val title: String,
    val page: String,

    val action: String
) : c_2(), Labeled {
    override val label: String
        get() = page

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object of another type returns false here, before any field is compared.
        if (other !is QuadeTraFeaturedCardSecondaryButton) return false

        if (title != other.title) return false
        if (page != other.page) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuadeTraFeaturedCardSecondaryButton(title=$title, page=$page, action=$action)"
    }


}
