/*
 * Describes the navigation action from BraveZo to the CoopLive home destination, carrying a
 * nullable content URL and a bottom-nav flag as Bundle arguments.
 */
package app.bravezo

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R

data class ActionFragmentBraveZoToCoopLiveHomeFragment(
    val contentUrl: String?,
    val showBottomNav: Boolean
) : NavDirections {

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putBoolean("ShowBottomNav", showBottomNav)
                // The key is "contentUrl", unlike "content_url" in the BraveZo action, and a null
                // URL is stored as is.
                putString("contentUrl", contentUrl)
            }
        }

    override val actionId: Int
        get() = R.id.action_fragment_braveZo_to_coopLiveHomeFragment

    override fun toString(): String =
        "ActionFragmentBraveZoToCoopLiveHomeFragment(contentUrl=$contentUrl, ShowBottomNav=$showBottomNav)"
}
