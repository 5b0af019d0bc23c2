package app.home

import android.os.Bundle

/**
 * Bundle keys "content_url" and "hide_toolbar" must match the argument names the destination
 * reads; renaming a property does not rename its key.
 */
public data class ActionFragmentDiscoverHomeToNavGraphBraveZo(
  public val contentUrl: String,
  public val hideToolbar: Boolean,
) : S1.G {
  public override fun b(): Int = R.id.action_fragment_discover_home_to_navGraph_BraveZo

  public override fun a(): Bundle {
    val result = Bundle()
    result.putString("content_url", this.contentUrl)
    result.putBoolean("hide_toolbar", this.hideToolbar)
    return result
  }
}
