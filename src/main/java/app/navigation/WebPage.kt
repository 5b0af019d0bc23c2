/*
 * Navigation directions to the custom tabs destination, carrying one URL argument.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R

/** Opens [url] in a custom tab, through the graph's chromeCustomTabs destination (its "url" argument). */
class WebPage(val url: String) : NavDirections {
    override val actionId: Int get() = R.id.chromeCustomTabs
    /**
     * A new Bundle is built on each read, so callers never share one instance.
     */
    override val arguments: Bundle get() = Bundle().apply { putString("url", url) }
}
