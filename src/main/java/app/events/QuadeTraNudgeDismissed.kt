/*
 * Event identified by a nudge id and a page. It has a label property that returns page but does
 * not implement Labeled.
 */
package app.events

import com.bumptech.glide.c_2

class QuadeTraNudgeDismissed(val nudgeId: String, val page: String) : c_2() {
    val label: String
        get() = page

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadeTraNudgeDismissed) return false

        if (nudgeId != other.nudgeId) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash begins with nudgeId and then folds in page, consistent with the two fields
        // equals compares.
        var result = nudgeId.hashCode()
        result = 31 * result + page.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuadeTraNudgeDismissed(nudgeId=$nudgeId, page=$page)"
    }


}
