/*
 * Holds one image URL, tagged with the HeaderImage item type.
 */
package app.quadetra

data class HeaderImage(
    val imageUrl: String
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.HeaderImage
}
