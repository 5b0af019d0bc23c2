/*
 * Runs one of two layout steps for the login fragment. Mode 0 places the onboarding connector from
 * the view and logo heights, and any other mode makes the connector fully opaque once the fragment
 * is added.
 */
package app.login.initial

import android.content.res.Resources
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.login.InitialLoginFragment

class ConnectorPositionAction(val fragment: InitialLoginFragment, val mode: Int) : () -> Unit {
    override fun invoke() {
        when(mode) {
            0 -> {
                // Falls back to the screen height when the fragment has no view yet. Example:
                // height 2000, logo 400, padding 16 and connector 8 give 800 + 8 - 8 = 800.
                val paddingBottom = (fragment.view?.height ?: Resources.getSystem().displayMetrics.heightPixels)

                fragment.binding.connector.connectorCenter = ((paddingBottom - fragment.binding.logo.height) / 2f + fragment.resources.getDimension(R.dimen.padding_medium) / 2f - fragment.resources.getDimension(R.dimen.connector_height))
            }
            else -> if (fragment.isAdded) fragment.binding.connector.alpha = 1f
        }
    }
}
