/*
 * Navigation directions to the live graph that carry a bottom-nav flag and a content URL.
 */
package app.wallet

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R

data class WalletToCoopLiveAction(
    @get:JvmName("getShowBottomNav") val showBottomNav: Boolean
) : NavDirections {
    /**
     * This is not a constructor parameter, so it is always null and is written to the bundle as a
     * null string.
     */
    @get:JvmName("getContentUrl") val contentUrl: String? = null

    override val arguments: Bundle get() {
        val result = Bundle()
        // The key is spelled ShowBottomNav with a capital S, unlike contentUrl, and the receiving
        // side must read that same spelling.
        result.putBoolean("ShowBottomNav", this.showBottomNav)
        result.putString("contentUrl", this.contentUrl)
        return result
    }

    override val actionId: Int get() = R.id.action_to_coop_live

    override fun toString(): String =
        "ActionWalletFragmentToNavGraphCoopLive(contentUrl=" + contentUrl + ", ShowBottomNav=" + showBottomNav + ")"
}
