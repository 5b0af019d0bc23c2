/*
 * Reads the BraveZo destination's arguments back out of a Bundle, filling a default for each key
 * that is absent.
 */
package app.bravezo

import android.os.Bundle
import androidx.navigation.NavArgs

data class BraveZoFragmentArgs(
    val contentUrl: String,
    val hideToolbar: Boolean,
    val showBottomNav: Boolean,
) : NavArgs {

    override fun toString(): String =
        "BraveZoFragmentArgs(contentUrl=$contentUrl, hideToolbar=$hideToolbar, ShowBottomNav=$showBottomNav)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BraveZoFragmentArgs {
            bundle.classLoader = BraveZoFragmentArgs::class.java.classLoader
            // A missing key gives an empty URL, but a key that is present with a null value throws
            // IllegalArgumentException.
            val contentUrl: String = if (bundle.containsKey("content_url")) {
                bundle.getString("content_url")
                    ?: throw IllegalArgumentException(
                        "Argument \"content_url\" is marked as non-null " +
                                "but was passed a null value.",
                    )
            } else ""

            // Both flags default to true when their key is absent, so an empty Bundle yields
            // contentUrl "", hideToolbar true and showBottomNav true.
            val hideToolbar: Boolean = if (bundle.containsKey("hide_toolbar"))
                bundle.getBoolean("hide_toolbar") else true

            val showBottomNav: Boolean = if (bundle.containsKey("ShowBottomNav"))
                bundle.getBoolean("ShowBottomNav") else true

            return BraveZoFragmentArgs(contentUrl, hideToolbar, showBottomNav)
        }
    }
}
