/*
 * Holds the origin argument for the authentication screen and rebuilds it from a Bundle, using
 * MAIN when the key is absent.
 */
package app.auth

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import uk.co.meldenia.app.ui.screens.auth.AuthenticationOrigin
import androidx.navigation.NavArgs

data class AuthenticationActivityArgs(
    val `origin`: AuthenticationOrigin = AuthenticationOrigin.MAIN
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthenticationActivityArgs {
            // Set before reading so the Bundle can unmarshal the origin value with this class's
            // loader.
            bundle.setClassLoader(AuthenticationActivityArgs::class.java.getClassLoader())
            val __origin : AuthenticationOrigin
            if (bundle.containsKey("origin")) {
                // Checked on the class, not the value, so a type that is neither Parcelable nor
                // Serializable is rejected whenever the key is present.
                if (Parcelable::class.java.isAssignableFrom(AuthenticationOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthenticationOrigin::class.java)) {
                    // A stored null throws IllegalArgumentException and a value of another type
                    // throws ClassCastException, whereas a missing key gives MAIN.
                    __origin = bundle.get("origin") as AuthenticationOrigin?
                            ?:
                            throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AuthenticationOrigin::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __origin = AuthenticationOrigin.MAIN
            }
            return AuthenticationActivityArgs(__origin)
        }
    }
}
