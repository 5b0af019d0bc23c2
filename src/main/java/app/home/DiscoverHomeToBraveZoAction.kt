/*
 * Navigation action from the discover home to the Brave Zo graph that packs its content URL and
 * toolbar flag into the arguments.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R

public data class ActionFragmentDiscoverHomeToNavGraphBraveZo(
  public val contentUrl: String,
  public val hideToolbar: Boolean,
) : NavDirections {
  public override val actionId: Int get() = R.id.action_fragment_discover_home_to_navGraph_BraveZo

  /**
   * A new Bundle is built on every read, using the snake-case keys content_url and hide_toolbar.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("content_url", this.contentUrl)
    result.putBoolean("hide_toolbar", this.hideToolbar)
    return result
  }
}
