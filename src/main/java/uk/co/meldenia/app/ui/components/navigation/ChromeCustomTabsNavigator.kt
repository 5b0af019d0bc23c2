package uk.co.meldenia.app.ui.components.navigation

import S1.F
import S1.O_2
import S1.Y_2
import S1.Z_2
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.lazy.layout.u_2
import app.animation.IntentHelper
import app.crashreport.CrashReporter
import app.wallet.MultiLambda
import destinations.ChromeDestination
import e.c_2
import org.koin.mp.KoinPlatformTools
import uk.co.meldenia.app.ui.R

/**
 * Registered under the "chrome" name, so destinations of that type route to this navigator.
 */
@Y_2("chrome")
class ChromeCustomTabsNavigator(
    private val context: Context,
    private val tabsHelper: c_2? = null,
) : Z_2<ChromeDestination>() {

    override fun a(): ChromeDestination {
        return ChromeDestination(this)
    }

    override fun c(
        destination: ChromeDestination,
        args: Bundle?,
        navOptions: O_2?
    ): F? {

        // A missing or non-string "url" argument fails fast instead of opening an empty page.
        val url: String = args?.getString("url")
            ?: throw IllegalArgumentException("Key \"url\" must be of type String")

        openUrl(url)

        // Returns null because the page opens outside this navigation graph, so no destination is
        // pushed on the back stack.
        return null
    }

    private fun openUrl(url: String) {
        val parsedUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "http://$url"
        }

        val uri = Uri.parse(parsedUrl)

        val activityOptions =
            u_2(3, ActivityOptions.makeCustomAnimation(context, 0, R.anim.slide_in))

        val openedViaCCT: Boolean =
            IntentHelper.openUriWithOptions(
                context,
                tabsHelper,
                uri,
                activityOptions,
                MultiLambda(19, this)
            )

        // Falls back to a plain VIEW intent when the custom tab is not opened.
        if (!openedViaCCT) {
            // Open via External Browser
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent, null)
            } catch (e: Exception) {
                Toast.makeText(context, context.getString(R.string.webview_failure), Toast.LENGTH_LONG).show()
                KoinPlatformTools.defaultContext().get().get<CrashReporter>()
                    .recordException(
                        IllegalStateException("Webview failed to start for url $uri", e)
                    )
            }
        }
    }
}
