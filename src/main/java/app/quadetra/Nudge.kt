/*
 * A labelled nudge; id defaults to "showCause", action to ShowCause.
 */
package app.quadetra

data class Nudge(
    val id: String = "showCause",
    val label: String,
    val clickAction: ClickAction = ShowCause
) : BraveZoItem() {

    override val type: BraveZoItemType = BraveZoItemType.Nudge
}
