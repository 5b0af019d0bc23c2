package app.home

import android.os.Bundle

/**
 * Keys here use camel case ("contentUrl", "ShowBottomNav"), unlike the configurable page action;
 * contentUrl may be stored as null.
 */
public data class ActionFragmentDiscoverHomeToNavGraphCoopLive(
  public val contentUrl: String?,
  public val ShowBottomNav: Boolean,
) : S1.G {
  public override fun b(): Int = R.id.action_fragment_discover_home_to_nav_graph_CoopLive

  public override fun a(): Bundle {
    val result = Bundle()
    result.putString("contentUrl", this.contentUrl)
    result.putBoolean("ShowBottomNav", this.ShowBottomNav)
    return result
  }
}
