/*
 * Routes the back key on a view to the modal fragment; any other key returns false and goes on to
 * the view's own handling.
 */
package app.notifications2

import android.view.KeyEvent
import android.view.View
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationsModalFragment

internal class BackKeyListener(
    private val fragment: OffersNotificationsModalFragment,
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // 4 is the back key
        return if (keyCode == 4) {
            // Both down and up are consumed, but only up acts, so one press calls
            // onBackPressed(true) once.
            if (event?.action == KeyEvent.ACTION_UP) fragment.onBackPressed(true)
            true
        } else false
    }
}
