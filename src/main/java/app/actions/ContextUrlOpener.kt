/*
 * Parses a URL string into a Uri and opens it with the stored context through
 * IntentHelper.openUri. Every kind value takes this same path and returns Unit.
 */
package app.actions

import app.animation.IntentHelper
import android.content.Context
import android.net.Uri

class ContextUrlOpener(private val arg: Context, val kind: Int) : Function1<String, Any> {

    override fun invoke(url: String): Any {
        when (kind) {
            0 -> {
                IntentHelper.openUri(arg, Uri.parse(url))
            }

            1 -> {
                IntentHelper.openUri(arg, Uri.parse(url))
            }

            else -> {
                IntentHelper.openUri(arg, Uri.parse(url))
            }

        }
        return Unit
    }
}
