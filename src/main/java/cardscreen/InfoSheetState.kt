package cardscreen

/** The info sheet below the card: shown once the card has a number. */
data class InfoSheetState(@JvmField val visible: Boolean)
