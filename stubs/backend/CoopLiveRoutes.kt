// A stand-in for the back-end's Co-op Live routes, because the real back-end can't be reached from here
// (part of BackendServer). The content root lists `coopLiveEvents`, the hub's events page (the app's own
// BraveZo with event cards), and `coopLiveBanner`, the hub's banners (CoopLiveBannerState); the home feed's
// Co-op Live card links the same events page (content/pages/coop-live). An event's tickets link goes to
// `ticketmaster/<event>`, a plain page. Written with the app's Moshi (MoshiFactory); links from the request's host.
package backend

import app.moshi.MoshiFactory
import com.squareup.moshi.Types
import java.time.LocalDateTime
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import uk.co.meldenia.app.engine.models.content.BraveZo
import uk.co.meldenia.app.engine.models.content.BraveZoActionResponse
import uk.co.meldenia.app.engine.models.content.BraveZoButtonType
import uk.co.meldenia.app.engine.models.content.BraveZoItemResponse as Item
import uk.co.meldenia.app.engine.models.content.BraveZoLinkResponse as Link
import uk.co.meldenia.app.engine.models.cooplive.CoopLiveBannerState

class CoopLiveRoutes : BackendRoutes {
    private val moshi = MoshiFactory().createMoshi()
    private val pages = moshi.adapter(BraveZo::class.java)
    private val banners = moshi.adapter<List<CoopLiveBannerState>>(Types.newParameterizedType(List::class.java, CoopLiveBannerState::class.java))

    override fun links(path: String) =
        if (path == "/content") listOf("content/coop-live/events" to "coopLiveEvents", "content/coop-live/banner" to "coopLiveBanner") else emptyList()

    override fun answer(request: RecordedRequest, base: String, path: String): MockResponse? {
        if (request.method != "GET") return null
        return when (path) {
            "/content/coop-live/events", "/content/pages/coop-live" -> json(pages.toJson(events(base)))
            "/content/coop-live/banner" -> json(banners.toJson(listOf(CoopLiveBannerState("Presale tickets for members", listOf("${base}images/live-banner.png")))))
            else -> if (path.startsWith("/ticketmaster/")) {
                MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>Tickets ${path.substringAfterLast('/')}</body></html>")
            } else null
        }
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun events(base: String) = BraveZo("Co-op Live events", null, listOf(
        event(base, "The Big Band", LocalDateTime.of(2027, 3, 12, 19, 30), false),
        event(base, "Comedy Night", LocalDateTime.of(2027, 4, 2, 20, 0), true),
    ))

    private fun event(base: String, title: String, start: LocalDateTime, soldOut: Boolean) = Item.CoopLiveEventCard(
        "${base}images/${title.lowercase().replace(' ', '-')}.png", title, start, "Co-op Live arena",
        BraveZoActionResponse("Get tickets", BraveZoButtonType.PRIMARY, listOf(Link.Website("${base}ticketmaster/${title.lowercase().replace(' ', '-')}"))),
        start.minusWeeks(4), start.minusWeeks(1), soldOut,
    )
}
