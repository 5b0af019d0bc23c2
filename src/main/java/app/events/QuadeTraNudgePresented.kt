/*
 * Event built from a page only. Its nudgeId is a fixed value set on every instance, and label
 * returns page.
 */
package app.events

import com.bumptech.glide.c_2

class QuadeTraNudgePresented(
    val page: String
) : c_2() {
    val nudgeId: String = "showCause"

    val label: String
        get() = page

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadeTraNudgePresented) return false

        // Every instance has the same nudgeId, so this check always passes and equality rests on
        // page alone.
        if (nudgeId != other.nudgeId) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nudgeId.hashCode()
        result = 31 * result + page.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuadeTraNudgePresented(nudgeId=$nudgeId, page=$page)"
    }


}
