/*
 * Holds title text, tagged with the Title item type.
 */
package app.quadetra

data class Title(
    val text: String
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.Title
}
