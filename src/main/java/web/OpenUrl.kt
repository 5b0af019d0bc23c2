/*
 * Directions to chromeCustomTabs carrying the url under the key "url"; arguments builds a new
 * Bundle on each read.
 */
package web

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R

/** Opens a web page (its url) in a custom tab, through the main graph's chrome destination. */
data class OpenUrl(val url: String) : NavDirections {
    override val actionId: Int get() = R.id.chromeCustomTabs

    override val arguments: Bundle get() = Bundle().apply { putString("url", url) }
}
