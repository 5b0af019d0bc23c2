/*
 * Holds a card whose optional button carries a BraveZoAction, tagged CoopLiveCard.
 */
package app.quadetra

data class CoopLiveCard(
    val title: String?,
    val image: String,
    val description: String,
    val buttonAction: BraveZoAction?
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.CoopLiveCard
}
