/*
 * Holds a button label and its required click action, tagged PrimaryButton.
 */
package app.quadetra

data class PrimaryButton(
    val text: String,
    val clickAction: ClickAction
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.PrimaryButton
}
