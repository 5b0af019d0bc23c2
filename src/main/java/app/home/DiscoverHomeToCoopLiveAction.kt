/*
 * Navigation action from the discover home to the Coop Live graph, where the content URL may be
 * null.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R

public data class ActionFragmentDiscoverHomeToNavGraphCoopLive(
  public val contentUrl: String?,
  public val ShowBottomNav: Boolean,
) : NavDirections {
  public override val actionId: Int get() = R.id.action_fragment_discover_home_to_nav_graph_CoopLive

  /**
   * The keys here are contentUrl and ShowBottomNav, unlike the snake-case keys of the Brave Zo
   * action, and a null URL is still put under its key.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("contentUrl", this.contentUrl)
    result.putBoolean("ShowBottomNav", this.ShowBottomNav)
    return result
  }
}
