/*
 * Groups a list of Item entries with one optional shared action.
 */
package app.quadetra

data class ListCard(
    val items: List<Item>,
    val action: BraveZoAction?
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.ListCard
}
