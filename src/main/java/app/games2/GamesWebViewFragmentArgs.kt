/*
 * Navigation arguments for the games web view, rebuilt from a Bundle. fromBundle requires both
 * content_url and method to be present and non-null and throws IllegalArgumentException otherwise,
 * so any instance it returns carries both values.
 */
package app.games2

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod

data class GamesWebViewFragmentArgs(val contentUrl: String, val method: GamePageHandleMethod) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GamesWebViewFragmentArgs {
            // Lets the Bundle find GamePageHandleMethod's class when it unparcels the stored
            // method value.
            bundle.classLoader = GamesWebViewFragmentArgs::class.java.classLoader
            val contentUrl : String?
            if (bundle.containsKey("content_url")) {
                contentUrl = bundle.getString("content_url")
                if (contentUrl == null) {
                    throw IllegalArgumentException("Argument \"content_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_url\" is missing and does not have an android:defaultValue")
            }
            val method : GamePageHandleMethod?
            if (bundle.containsKey("method")) {
                // The test looks at the declared type, not the stored value, so it gives the same
                // answer on every call; when it fails, UnsupportedOperationException is thrown
                // whatever the Bundle holds.
                if (Parcelable::class.java.isAssignableFrom(GamePageHandleMethod::class.java) || Serializable::class.java.isAssignableFrom(GamePageHandleMethod::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException
                    // instead of the IllegalArgumentException below.
                    method = bundle.get("method") as GamePageHandleMethod?
                    if (method == null) {
                        throw IllegalArgumentException("Argument \"method\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(GamePageHandleMethod::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"method\" is missing and does not have an android:defaultValue")
            }
            return GamesWebViewFragmentArgs(contentUrl?: "", method)
        }
    }
}
