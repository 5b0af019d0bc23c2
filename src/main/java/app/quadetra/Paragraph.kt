/*
 * Holds a paragraph's text, tagged with the Paragraph item type.
 */
package app.quadetra

data class Paragraph(
    val text: String
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.Paragraph
}
