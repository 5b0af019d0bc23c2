/*
 * A single callback through which view holders report taps to their page, along with the item's
 * type and an optional tag.
 */
package app.bravezo

import app.quadetra.BraveZoItemType
import app.quadetra.ClickAction

/**
 * What a configurable page is to the view holders of its items (BraveZoFragment is one): a tapped
 * item hands on its action, its title, its item type and, for some, a tag.
 */
interface BraveZoListener {
    fun onActionTriggered(action: ClickAction, title: String?, type: BraveZoItemType, tag: String?)
}
