/*
 * Holds a header's text, tagged with the Header item type.
 */
package app.quadetra

data class Header(
    val text: String
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.Header
}
