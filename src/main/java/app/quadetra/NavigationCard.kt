/*
 * Holds a required title, image and click action; type stays Unknown.
 */
package app.quadetra

data class NavigationCard(
    val title: String,
    val image: String,
    val clickAction: ClickAction
) {
    val type = BraveZoItemType.Unknown

    /**
     * Prints as Card(...), not NavigationCard(...).
     */
    override fun toString(): String = "Card(title=$title, image=$image, clickAction=$clickAction)"
}
