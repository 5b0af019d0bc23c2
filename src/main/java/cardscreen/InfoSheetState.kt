package cardscreen

/** The info sheet below the card: shown once the card has a number, expanded while the member reads it. */
data class InfoSheetState(
    @JvmField val visible: Boolean,
    @JvmField val expanded: Boolean = false,
)
