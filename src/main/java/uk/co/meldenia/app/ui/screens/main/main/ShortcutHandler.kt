/*
 * Keeps the pending shortcut as mutable state; null means none.
 */
package uk.co.meldenia.app.ui.screens.main.main

import analytics.Analytics
import uk.co.meldenia.app.R

/** The app shortcut MainActivity was opened with, until it has been acted on. */
class ShortcutHandler(val tracker: Analytics) {
    var pendingShortcut: Shortcut? = null

    /** The four app shortcuts, each opening a tab of the bottom navigation. */
    enum class Shortcut(val menuItemId: Int) {
        /**
         * Each constant carries the bottom navigation menu item id that it selects.
         */
        HOME(R.id.nav_home),
        CARD(R.id.nav_card),
        OFFERS(R.id.nav_healthcare),
        WALLET(R.id.nav_card),
    }
}
