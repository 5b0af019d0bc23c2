/*
 * A list entry that is not a BraveZoItem, so its type stays Unknown.
 */
package app.quadetra

data class Item(
    val description: String?,
    val image: String,
    val clickAction: ClickAction?
) {
    val type = BraveZoItemType.Unknown
}
