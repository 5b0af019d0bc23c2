/*
 * Labeled event with a title, page and action, where label returns page. All three strings decide
 * equality, hashing and the printed form.
 */
package app.events

import com.bumptech.glide.c_2

class QuadeTraFeaturedCardPrimaryButton(
    override val title: String,
    val page: String,
    val action: String
) : c_2(), Labeled {
    override val label: String
        get() = page

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadeTraFeaturedCardPrimaryButton) return false

        if (title != other.title) return false
        if (page != other.page) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + page.hashCode()
        // Each step multiplies the running hash by 31 before adding the next field, so hashes 1, 2
        // and 3 give (31*1+2)*31+3 = 1026.
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuadeTraFeaturedCardPrimaryButton(title=$title, page=$page, action=$action)"
    }


}
