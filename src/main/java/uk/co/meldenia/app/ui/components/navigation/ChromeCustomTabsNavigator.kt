/*
 * Navigator registered under the name "chrome" that opens a URL taken from the navigation args.
 * navigate reads "url" and hands it to openUrl. openUrl adds a scheme where needed, then tries
 * IntentHelper.openUriWithOptions with an animation and a toolbar colour set on the builder. If
 * that returns false, it starts a plain ACTION_VIEW intent. If that also throws, it shows a toast
 * and reports the error to the CrashReporter from Koin. navigate returns null, so nothing is added
 * to the back stack.
 */
package uk.co.meldenia.app.ui.components.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.animation.IntentHelper
import app.crashreport.CrashReporter
import destinations.ChromeDestination
import org.koin.mp.KoinPlatformTools
import uk.co.meldenia.app.R

@Navigator.Name("chrome")
class ChromeCustomTabsNavigator(
    val context: Context,
    private val tabsHelper: ActivityResultLauncher<Intent>? = null,
) : Navigator<ChromeDestination>() {

    override fun createDestination(): ChromeDestination {
        return ChromeDestination(this)
    }

    override fun navigate(
        destination: ChromeDestination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {

        // Bundle.getString gives null when args are absent, the key is missing or the value is not
        // a String, and each of these cases throws here.
        val url: String = args?.getString("url")
            ?: throw IllegalArgumentException("Key \"url\" must be of type String")

        openUrl(url)

        return null
    }

    fun openUrl(url: String) {
        val parsedUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "http://$url"
        }

        val uri = Uri.parse(parsedUrl)

        // Passes 0 as the enter animation and R.anim.slide_in as the exit animation.
        val activityOptions =
            ActivityOptionsCompat.makeCustomAnimation(context, 0, R.anim.slide_in)

        // The return value is treated as whether the link opened; on false, the external-browser
        // branch below runs.
        val openedViaCCT: Boolean =
            IntentHelper.openUriWithOptions(
                context,
                tabsHelper,
                uri,
                activityOptions,
            ) { builder ->
                // The toolbar takes the brand colour at full opacity (OR with 0xFF000000), and the
                // page title is shown.
                val color = ResourcesCompat.getColor(context.resources, R.color.ic_membership_icon_fill, null) or -16777216
                builder.setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder().setToolbarColor(color).setSecondaryToolbarColor(color).build()
                ).setShowTitle(true)
            }

        if (!openedViaCCT) {
            // Open via External Browser
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // startActivity throws when no app handles the intent; the broad catch covers that
                // and any other failure.
                context.startActivity(intent, null)
            } catch (e: Exception) {
                Toast.makeText(context, context.getString(R.string.webview_failure), Toast.LENGTH_LONG).show()
                // Wraps the original exception with the URL so the report shows which link failed.
                KoinPlatformTools.defaultContext().get().get<CrashReporter>()
                    .recordException(
                        IllegalStateException("Webview failed to start for url $uri", e)
                    )
            }
        }
    }
}
