/*
 * Web view client for the games page that reports load failures and diverts links. Any received
 * error switches the fragment's model to LoadError, then logs the URL and error code when both are
 * known. For each navigation it builds a view intent for the link, pinned to a fixed package; when
 * the package manager resolves an activity for it, that activity is started and the web view skips
 * the load.
 */
package app.games2

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.crashreport.CrashReporter
import com.google.accompanist.web.AccompanistWebViewClient
import uk.co.meldenia.app.ui.screens.main.games.GamesWebViewFragment

class GamesWebViewClient(
    val fragment: GamesWebViewFragment,
    val errorReporter: Lazy<CrashReporter>
) : AccompanistWebViewClient() {

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // Set before logging, so the page shows the error state even when request or error is
        // null.
        fragment.getState().contentState.value = LoadError

        request?.url?.let { uri ->
            error?.let {
                // errorReporter is Lazy, so the reporter is first created here, on the first error
                // that has both a URL and an error object.
                errorReporter.value.log("game page $uri failed: ${it.errorCode}")
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Links are handed to this app only when one of its activities can open them.
        val intent = request
            ?.url
            ?.let {
                Intent(Intent.ACTION_VIEW)
                    .setData(it)
                    .setPackage("uk.co.meldenia.app")
            }.takeIf { intent ->
                intent != null && fragment.lazyBinding.value.packageManager.let { packageManager ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(0L))
                    } else {
                        packageManager.resolveActivity(intent, 0)
                    }
                } != null
            }

        // Returning true stops the web view from loading the URL itself.
        return if (intent != null) {
            fragment.startActivity(intent)
            true
        } else {
            false
        }
    }
}
