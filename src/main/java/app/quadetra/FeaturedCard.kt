package app.quadetra

/**
 * Holds a card with an optional whole-card click action plus optional primary and secondary
 * buttons.
 */
data class FeaturedCard(
    val title: String?,
    val image: String,
    val description: String,
    val clickAction: ClickAction?,
    val primaryButtonAction: BraveZoAction?,
    val secondaryButtonAction: BraveZoAction?
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.FeaturedCard
}
