/*
 * Sends a content URL and a game page handling method to the gamePageToWebView destination. Both
 * are packed into a new Bundle under content_url and method each time arguments is read.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod

data class ActionFragmentDiscoverHomeToGamesWebViewFragment2(
    val contentUrl: String,
    val method: GamePageHandleMethod
) : NavDirections {
    override val actionId: Int get() = R.id.gamePageToWebView

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("content_url", this.contentUrl)
        // The check is made on the class at runtime and picks putParcelable or putSerializable. A
        // class that implements neither makes every read of arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(GamePageHandleMethod::class.java)) {
            result.putParcelable("method", this.method as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GamePageHandleMethod::class.java)) {
            result.putSerializable("method", this.method as Serializable)
        } else {
            throw UnsupportedOperationException("${GamePageHandleMethod::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
