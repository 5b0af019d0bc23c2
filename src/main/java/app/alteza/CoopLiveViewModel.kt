/*
 * Turns a base URL into a hot stream of PageState. url takes two fixed query parameters, and three
 * MutableStateFlows hold the domain, the dialog flag and the refresh flag. combine merges these
 * with url and headers, and stateIn starts collecting in scope at once with a seeded first value.
 * Nothing in this class writes the three flows after construction, so state keeps its first
 * combined value unless other code changes them.
 */
package app.alteza

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import android.net.Uri
import app.viewmodel2.ScopedViewModel
import java.net.MalformedURLException
import java.net.URL

class CoopLiveViewModel(baseUrl: String) : ScopedViewModel(null) {
  @JvmField
  var url: String =
    Uri.parse(baseUrl)
      .buildUpon()
      .apply {
        appendQueryParameter("did", "YOUR_DID")
        appendQueryParameter("brand", "samplearena")
        build()
      }
      .toString()
  private val closeAlertDialogState = MutableStateFlow(false)
  private val domainState = MutableStateFlow(extractDomain(baseUrl))
  private val refreshingState = MutableStateFlow(false)

  /**
   * headers must stay declared above state, because the initial PageState passed to stateIn reads
   * it during construction.
   */
  private val headers = androidx.compose.ui.input.pointer.b_2.t("X-TMReferer", "app.retailer.example")
  val state =
    combine(domainState, closeAlertDialogState, refreshingState) { domain, showCloseAlertDialog, isRefreshing ->
      PageState(url, headers, domain, showCloseAlertDialog, isRefreshing)
    }
      .stateIn(
        scope,
        SharingStarted.Eagerly,
        PageState(this.url, headers, extractDomain(this.url), false, false),
      )

  companion object {
    // Host part of the URL without a leading "www."; the input itself when it is not a valid URL.
    @JvmStatic
    fun extractDomain(url: String): String {
      return try {
        URL(url).authority.removePrefix("www.")
      } catch (e: MalformedURLException) {
        return url
      }
    }
  }
}
