// A stand-in for the back-end's content pages, because the real back-end can't be reached from here
// (part of BackendServer). The content root lists `home`, the Discover home page; `content/pages/<name>`
// is a configurable page of that name (membership has a button to member-benefits). Pages are the app's
// own models (BraveZo) written with the app's Moshi (MoshiFactory); their links are built from the
// request's host.
package backend

import app.moshi.MoshiFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import uk.co.meldenia.app.engine.models.content.BraveZo
import uk.co.meldenia.app.engine.models.content.BraveZoActionResponse
import uk.co.meldenia.app.engine.models.content.BraveZoButtonType
import uk.co.meldenia.app.engine.models.content.BraveZoItemResponse as Item
import uk.co.meldenia.app.engine.models.content.BraveZoLinkResponse as Link

class HomeRoutes : BackendRoutes {
    private val adapter = MoshiFactory().createMoshi().adapter(BraveZo::class.java)

    override fun links(path: String) = if (path == "/content") listOf("content/home" to "home") else emptyList()

    override fun answer(request: RecordedRequest, base: String, path: String): MockResponse? {
        if (request.method != "GET") return null
        val page = when {
            path == "/content/home" -> home(base)
            path.startsWith("/content/pages/") -> page(base, path.substringAfterLast('/'))
            else -> return null
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(adapter.toJson(page))
    }

    private fun home(base: String) = BraveZo("Discover", "${base}images/home.png", listOf(
        Item.Header("What's on"),
        Item.Card("${base}images/card.png", "Your membership", "How your membership works",
            listOf(Link.InternalPage("${base}content/pages/membership"))),
        Item.CoopLiveCard("Co-op Live", "Gigs and events at the arena", "${base}images/live.png",
            BraveZoActionResponse("See events", BraveZoButtonType.COOP_LIVE_BUTTON, listOf(Link.InternalPage("${base}content/pages/coop-live")))),
        Item.GameCard("${base}images/game.png", "Play and win", "A game a day", null, listOf(Link.GamePage("${base}games/daily"))),
    ))

    private fun page(base: String, name: String) = BraveZo(name.replace('-', ' ').replaceFirstChar { it.uppercase() }, null, listOfNotNull(
        Item.Paragraph("About $name"),
        Item.PrimaryButton(BraveZoActionResponse("Member benefits", BraveZoButtonType.PRIMARY,
            listOf(Link.InternalPage("${base}content/pages/member-benefits")))).takeIf { name == "membership" },
    ))
}
