/*
 * Same shape as PrimaryButton but tagged with the SecondaryButton type.
 */
package app.quadetra

data class SecondaryButton(
    val text: String,
    val clickAction: ClickAction
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.SecondaryButton
}
