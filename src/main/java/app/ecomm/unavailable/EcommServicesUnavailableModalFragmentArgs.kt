/*
 * Reads the required, non-null postcode argument from a navigation Bundle. It throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package app.ecomm.unavailable

import android.os.Bundle

import androidx.navigation.NavArgs

data class EcommServicesUnavailableModalFragmentArgs(
    val postcode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EcommServicesUnavailableModalFragmentArgs {
            // The class loader is set before reading, so the bundle unpacks its contents with this
            // class's loader.
            bundle.classLoader =
                EcommServicesUnavailableModalFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("postcode")) {
                throw IllegalArgumentException("Required argument \"postcode\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null passes the check above and reaches the
            // final throw.
            val string = bundle.getString("postcode")
            if (string != null) {
                return EcommServicesUnavailableModalFragmentArgs(string)
            }
            throw IllegalArgumentException("Argument \"postcode\" is marked as non-null but was passed a null value.")
        }
    }
}
