package app.quadetra

/**
 * An item of a configurable (BraveZo) page; [type] picks its view and its click event.
 */
abstract class BraveZoItem {
    abstract val type: BraveZoItemType
}
