package app.causes

/**
 * An item state that carries a list of styled content items.
 */
data class StyleContentItemTypes(val styleContentItems: List<StyleContentItem>) : ItemState()
