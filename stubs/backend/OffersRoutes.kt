// A stand-in for the back-end's offers routes, because the real back-end can't be reached from here
// (part of BackendServer). Each signed-in member gets a list of offers kept in memory: the customer
// root lists `offers-with-promotions`; each offer carries its select, reject, whatsIncluded and
// additional-content links (and a large image link). Select marks the offer selected while the
// member has selections of its type left; reject takes the offer out of the member's list. The
// content root lists `ecomm-offer-codes`, the ecomm offer codes.
package backend

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class OffersRoutes(private val server: BackendServer) : BackendRoutes {

    class StoredOffer(val id: String, val heading: String, val type: String, var selected: Boolean = false)

    /** The most offers of each type (its raw name) that a member may select. */
    val maximumSelections = mutableMapOf("offer" to 2, "promotion" to 1)

    private val offers = ConcurrentHashMap<String, MutableList<StoredOffer>>()

    /** The member's offers, made on first use. */
    fun offersOf(customerId: String): MutableList<StoredOffer> = offers.getOrPut(customerId) {
        java.util.Collections.synchronizedList(mutableListOf(
            StoredOffer("1001", "Half price bread", "offer"),
            StoredOffer("1002", "20% off fruit", "offer"),
            StoredOffer("1003", "Free coffee", "offer"),
            StoredOffer("2001", "Bonus offer", "promotion"),
        ))
    }

    override fun links(path: String) = when (path) {
        "" -> listOf("content" to "content-root")
        "/customer" -> listOf("customer/offers" to "offers-with-promotions")
        "/content" -> listOf("content/ecomm-offer-codes" to "ecomm-offer-codes")
        else -> emptyList()
    }

    override fun answer(request: RecordedRequest, base: String, path: String): MockResponse? {
        if (path == "/content/ecomm-offer-codes" && request.method == "GET") return server.json(ECOMM_OFFERS)
        if (!path.startsWith("/customer/offers")) return null
        return server.signedIn(request) { customerId ->
            val list = offersOf(customerId)
            val parts = path.removePrefix("/customer/offers").trim('/').split('/')
            val offer = synchronized(list) { list.firstOrNull { it.id == parts[0] } }
            when {
                parts[0].isEmpty() && request.method == "GET" -> server.json(offersJson(base, list))
                offer == null -> MockResponse().setResponseCode(404)
                request.method to parts.getOrNull(1) == "POST" to "select" -> select(list, offer)
                request.method to parts.getOrNull(1) == "POST" to "reject" ->
                    MockResponse().setResponseCode(if (list.remove(offer)) 204 else 404)
                request.method to parts.getOrNull(1) == "GET" to "whatsIncluded" -> server.json(mapOf(
                    "included" to listOf(offer.heading), "excluded" to listOf("Alcohol"), "specific" to emptyList<String>(),
                    "additionalInfo" to "One use per visit."))
                request.method to parts.getOrNull(1) == "GET" to "additional-content" && offer.type == "promotion" -> server.json(mapOf(
                    "modal" to mapOf("title" to offer.heading, "description" to "Add it to your card",
                        "background-colour" to "#880E27", "text-colour" to "#FFFFFF", "rejectable" to true),
                    "promotion-tray" to mapOf("background-colour" to "#880E27", "text" to offer.heading)))
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /** Selects the offer while its type has selections left; a second select of it changes nothing. */
    private fun select(list: List<StoredOffer>, offer: StoredOffer): MockResponse = synchronized(list) {
        val taken = list.count { it.selected && it.type == offer.type }
        when {
            offer.selected -> MockResponse().setResponseCode(204)
            taken >= (maximumSelections[offer.type] ?: 0) -> server.json(mapOf("error" to "no_selections_left"), 409)
            else -> { offer.selected = true; MockResponse().setResponseCode(204) }
        }
    }

    private fun offersJson(base: String, list: List<StoredOffer>) = synchronized(list) {
        mapOf(
            "maximumSelectionsByOfferType" to maximumSelections,
            "offers" to list.map { offer ->
                val link = { rel: String, method: String -> mapOf("rel" to rel, "href" to "${base}customer/offers/${offer.id}/$rel", "method" to method) }
                mapOf("id" to offer.id, "heading" to offer.heading, "subheading" to null, "validFrom" to FROM, "validTo" to TO,
                    "shortBarcode" to null, "longBarcode" to null, "selected" to offer.selected, "redeemed" to false,
                    "type" to offer.type, "isCoopOffer" to true,
                    "links" to listOfNotNull(link("select", "POST"), link("reject", "POST").takeUnless { offer.selected },
                        link("whatsIncluded", "GET"), link("additional-content", "GET").takeIf { offer.type == "promotion" }))
            },
            "links" to emptyList<Any>(),
        )
    }

    private companion object {
        val FROM: String = ZonedDateTime.now().minusDays(1).format(DateTimeFormatter.ISO_INSTANT)
        val TO: String = ZonedDateTime.now().plusDays(13).format(DateTimeFormatter.ISO_INSTANT)
        val ECOMM_OFFERS = listOf(mapOf("id" to "E100", "code" to "SHOP10",
            "codePrompt" to mapOf("text" to "Use code SHOP10 at checkout", "emphasise" to listOf("SHOP10")),
            "nudge" to mapOf("text" to "10% off your first online shop", "emphasise" to listOf("10% off")),
            "aboutPage" to mapOf("heading" to "10% off online", "subheading" to "Your first online shop", "validTo" to "31 December",
                "additionalInfo" to "One use per member.", "excluded" to listOf("Alcohol"), "excludedHeader" to "Not included",
                "included" to listOf("Groceries"), "includedHeader" to "Included")))
    }
}
