package app.alteza

/**
 * What the web page's client (WebViewPageListener) tells its screen: a page has started loading at
 * a url, and the page has finished loading.
 */
class ScreenInteractions(
    @JvmField val onPageStarted: (String) -> Unit,
    @JvmField val onPageFinished: () -> Unit,
)
