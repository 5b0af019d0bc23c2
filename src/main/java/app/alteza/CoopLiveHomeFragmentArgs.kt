/*
 * Carries two navigation arguments for a screen and rebuilds them from a Bundle. Equality, hashing
 * and toString each cover both fields.
 */
package app.alteza

import androidx.navigation.NavArgs
import android.os.Bundle

public class CoopLiveHomeFragmentArgs(
  public val contentUrl: String?,
  public val ShowBottomNav: Boolean
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (!(other is CoopLiveHomeFragmentArgs)) return false
    if (this.contentUrl != other.contentUrl) return false
    if (this.ShowBottomNav != other.ShowBottomNav) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (contentUrl?.hashCode() ?: 0)
    result = 31 * result + ShowBottomNav.hashCode()
    return result
  }

  override fun toString(): String {
    return "CoopLiveHomeFragmentArgs(contentUrl=$contentUrl, ShowBottomNav=$ShowBottomNav)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CoopLiveHomeFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(CoopLiveHomeFragmentArgs::class.java.classLoader)
      val ShowBottomNav: Boolean
      // A missing ShowBottomNav key yields true, so a bundle that holds only contentUrl gives
      // (contentUrl, true).
      if (bundle.containsKey("ShowBottomNav")) {
        ShowBottomNav = bundle.getBoolean("ShowBottomNav")
      }
      else {
        ShowBottomNav = true
      }
      // contentUrl is required as a key, but its value may be null. A bundle without the key
      // throws IllegalArgumentException even when ShowBottomNav is present.
      val contentUrl: String?
      if (bundle.containsKey("contentUrl")) {
        contentUrl = bundle.getString("contentUrl")
      }
      else {
        throw IllegalArgumentException("Required argument \"contentUrl\" is missing and does not have an android:defaultValue")
      }
      return CoopLiveHomeFragmentArgs(contentUrl, ShowBottomNav)
    }
  }
}
