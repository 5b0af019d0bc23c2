/*
 * Puts each cookie string into the shared web cookie store for the URL, then flushes the store to
 * storage.
 */
package shimmer

import android.webkit.CookieManager

/**
 * Readies the web view's cookie store for a page: the page's cookies are set for its URL before it
 * loads.
 */
class Shimmer {
    fun prepare(url: String, cookies: List<String>) {
        val manager = CookieManager.getInstance()
        cookies.forEach { manager.setCookie(url, it) }
        manager.flush()
    }
}
