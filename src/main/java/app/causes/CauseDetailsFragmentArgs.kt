/*
 * Holds the navigation arguments for the cause details screen and reads them from a Bundle.
 */
package app.causes

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CauseDetailsFragmentArgs(
  public val causeId: Int,
) : NavArgs {
  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): CauseDetailsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read.
      bundle.classLoader = CauseDetailsFragmentArgs::class.java.classLoader
      val __causeId : Int
      // causeId is required: if the key is absent, this throws IllegalArgumentException instead of
      // falling back to getInt's default of 0.
      if (bundle.containsKey("causeId")) {
        __causeId = bundle.getInt("causeId")
      } else {
        throw IllegalArgumentException("Required argument \"causeId\" is missing and does not have an android:defaultValue")
      }
      return CauseDetailsFragmentArgs(__causeId)
    }
  }
}
