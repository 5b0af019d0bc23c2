/*
 * Pairs two navigation cards, left and right, as one item.
 */
package app.quadetra

data class NavigationListCard(
    val leftCard: NavigationCard,
    val rightCard: NavigationCard
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.NavigationListCard
}
