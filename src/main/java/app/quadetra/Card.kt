/*
 * Holds a card with an optional title and optional click action, tagged Card.
 */
package app.quadetra

data class Card(
    val title: String?,
    val image: String,
    val description: String,
    val clickAction: ClickAction?
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.Card

}
