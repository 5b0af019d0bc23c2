/*
 * Contributions state for a loaded Totaliser item. Equality, hashing and the string form all
 * depend only on that item.
 */
package app.cause

import uk.co.meldenia.app.engine.models.content.ContentItem

class Success(item: ContentItem.Totaliser) : ContributionsState() {
    val item = item

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Success) {
                return false
            }
            if (item != other.item) {
                return false
            }
        }
        return true
    }

    override fun toString(): String {
        return "Success(item=$item)"
    }

    /**
     * Uses the item's own hash, which stays consistent with equals comparing only item.
     */
    override fun hashCode(): Int {
        return item.hashCode()
    }
}
