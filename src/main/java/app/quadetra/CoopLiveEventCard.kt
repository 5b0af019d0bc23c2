/*
 * Holds one event listing: image, title, date text, location, presale window as strings, sold-out
 * flag and optional action.
 */
package app.quadetra

data class CoopLiveEventCard(
    val image: String,
    val title: String,
    val dateAndTime: String,
    val location: String,
    val action: BraveZoAction?,
    val presaleStartDate: String,
    val presaleEndDate: String,
    val soldOut: Boolean
) : BraveZoItem() {
    override val type: BraveZoItemType = BraveZoItemType.CoopLiveEventCard
}
