/*
 * Base of the configurable page's items, each exposing its BraveZoItemType.
 */
package app.quadetra

/**
 * An item of a configurable (BraveZo) page; [type] picks its view and its click event.
 */
abstract class BraveZoItem {
    abstract val type: BraveZoItemType

    /** A divider line between items; it has no view type of its own. */
    object HorizontalDividerItem : BraveZoItem() {
        /**
         * The divider reports Unknown, whose code is 17.
         */
        override val type: BraveZoItemType = BraveZoItemType.Unknown
    }
}
