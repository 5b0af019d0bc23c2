/*
 * Holds the text of one queued bubble notification plus fixed flags that the manager reads.
 */
package app.bubble

class BubbleNotification(
    val mainText: String
) {
    val tag: String = ""
    val autoDismiss: Boolean = true
    val persistent: Boolean = false

    /**
     * Equality and hashCode both use only mainText and tag, so the two flags never tell instances
     * apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BubbleNotification) return false

        if (mainText != other.mainText) return false
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mainText.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String =
        "Error(mainText=$mainText, tag=$tag)"
}
