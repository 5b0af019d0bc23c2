/*
 * Directions through action_discover_home_to_web_view with the url under the key "url"; every read
 * of arguments builds a new Bundle.
 */
package webview

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R

/**
 * Opens a web page (its url) from the Discover home screen, through the custom tab destination.
 */
data class WebViewDirections(val url: String) : NavDirections {
    override val actionId: Int get() = R.id.action_discover_home_to_web_view

    override val arguments: Bundle get() = Bundle().apply { putString("url", url) }
}
