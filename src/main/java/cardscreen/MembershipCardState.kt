package cardscreen

/** What the card screen's info sheet shows in Compose: the brightness button and the info cards. */
data class MembershipCardState(
    @JvmField val showBrightnessButton: Boolean,
    @JvmField val infoCards: List<InfoCard> = emptyList(),
)
