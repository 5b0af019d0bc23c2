/*
 * Rebuilds the modal's two required navigation arguments from a Bundle. It throws instead of
 * returning when either argument is absent or null.
 */
package ecomm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.meldenia.app.engine.models.EcommNativeAvailability

data class EcommServicesAvailableModalFragmentArgs(
    val availability: EcommNativeAvailability,
    val postcode: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EcommServicesAvailableModalFragmentArgs {
      // Sets the bundle's class loader so the parcelled availability object can be read back with
      // this class's loader.
      bundle.classLoader = EcommServicesAvailableModalFragmentArgs::class.java.classLoader
      val __availability : EcommNativeAvailability?
      if (bundle.containsKey("availability")) {
        // A runtime check that the type can be stored in a bundle at all. If it cannot,
        // UnsupportedOperationException is thrown before any null check.
        if (Parcelable::class.java.isAssignableFrom(EcommNativeAvailability::class.java) ||
            Serializable::class.java.isAssignableFrom(EcommNativeAvailability::class.java)) {
          __availability = bundle.get("availability") as EcommNativeAvailability?
        } else {
          throw UnsupportedOperationException(EcommNativeAvailability::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__availability == null) {
          throw IllegalArgumentException("Argument \"availability\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Availability is checked first, so a bundle lacking both keys reports only the
        // availability error.
        throw IllegalArgumentException("Required argument \"availability\" is missing and does not have an android:defaultValue")
      }
      val __postcode : String?
      if (bundle.containsKey("postcode")) {
        // A postcode key that is present but holds a null value still fails.
        __postcode = bundle.getString("postcode")
        if (__postcode == null) {
          throw IllegalArgumentException("Argument \"postcode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postcode\" is missing and does not have an android:defaultValue")
      }
      return EcommServicesAvailableModalFragmentArgs(__availability, __postcode)
    }
  }
}
