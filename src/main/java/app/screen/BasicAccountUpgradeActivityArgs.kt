/*
 * Rebuilds the upgrade screen's arguments from a Bundle, reading the origin stored under "origin"
 * and defaulting to LOADING when the key is absent.
 */
package app.screen

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import uk.co.meldenia.app.ui.screens.auth.AuthenticationOrigin

data class BasicAccountUpgradeActivityArgs(
    val origin: AuthenticationOrigin = AuthenticationOrigin.LOADING
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BasicAccountUpgradeActivityArgs {
            // Lets the bundle load the origin's class while it unparcels the stored value.
            bundle.classLoader = BasicAccountUpgradeActivityArgs::class.java.classLoader
            val __origin : AuthenticationOrigin
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(AuthenticationOrigin::class.java) ||
                    Serializable::class.java.isAssignableFrom(AuthenticationOrigin::class.java)) {
                    // A key that is present but holds null is rejected, not defaulted, so only a
                    // missing key yields LOADING.
                    __origin = bundle.get("origin") as AuthenticationOrigin?
                        ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached when the key exists but the type can't be stored in a Bundle at all.
                    throw UnsupportedOperationException(AuthenticationOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __origin = AuthenticationOrigin.LOADING
            }
            return BasicAccountUpgradeActivityArgs(__origin)
        }
    }
}
