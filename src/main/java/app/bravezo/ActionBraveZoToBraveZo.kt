/*
 * Describes a navigation action that reopens the BraveZo destination, packing the target URL and
 * the toolbar and bottom-nav flags into a Bundle under the keys BraveZoFragmentArgs.fromBundle
 * reads back.
 */
package app.bravezo

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R

/**
 * Keys written here must match those read by BraveZoFragmentArgs.fromBundle, including
 * the "ShowBottomNav" casing.
 */
data class ActionBraveZoToBraveZo(
    val contentUrl: String,
    val hideToolbar: Boolean,
    val showBottomNav: Boolean
) : NavDirections {

    /**
     * Builds a fresh Bundle on each read, so edits to a returned Bundle do not carry over to the
     * next read.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("content_url", contentUrl)
                putBoolean("hide_toolbar", hideToolbar)
                putBoolean("ShowBottomNav", showBottomNav)
            }
        }

    override val actionId: Int
        get() = R.id.action_braveZo_to_braveZo

    override fun toString(): String =
        "ActionBraveZoToBraveZo(contentUrl=$contentUrl, hideToolbar=$hideToolbar, ShowBottomNav=$showBottomNav)"
}
