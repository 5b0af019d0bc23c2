package app.quadetra

/**
 * A tap on a configurable page item: the action to run, the item's title, the kind of item tapped
 * (for analytics, when known), the item's tag and, for buttons, the button's text.
 */
data class ConfigurableActionEvent(
    val clickAction: ClickAction,
    val title: String?,
    val itemType: BraveZoItemType? = null,
    val tag: String? = null,
    val buttonText: String? = null,
)
