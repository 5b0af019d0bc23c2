// A stand-in for the back-end's reward-streaks routes, because the real back-end can't be reached from
// here (part of BackendServer). The customer root lists `reward-streaks`: a message and one stamp card
// of the member, with its rewardImage and additionalInfo links; the additionalInfo link gives the
// stamp card's info page (its introduction content items, and the requirements, limitations and
// exclusions that the stamps info sheet shows).
package backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class StreaksRoutes(private val server: BackendServer) : BackendRoutes {

    override fun links(path: String) = when (path) {
        "/customer" -> listOf("customer/reward-streaks" to "reward-streaks")
        else -> emptyList()
    }

    override fun answer(request: RecordedRequest, base: String, path: String): MockResponse? {
        if (request.method != "GET" || !path.startsWith("/customer/reward-streaks")) return null
        return when (path.removePrefix("/customer/reward-streaks").trim('/')) {
            "" -> server.signedIn(request) { server.json(streaks(base)) }
            "s1/info" -> server.json(INFO)
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun streaks(base: String) = mapOf("entries" to listOf(
        mapOf("type" to "message", "text" to "Collect 5 stamps"),
        mapOf("type" to "mission-stamp-card-v1", "id" to "s1", "title" to "Coffee", "condition" to "Buy a coffee",
            "collectionExpiryDate" to "2030-01-31T23:59:00Z", "selectionExpiryDate" to "2030-02-14T23:59:00Z",
            "completionTitle" to "Well done", "completionSubtitle" to "Pick your reward", "total" to 5, "progress" to 2,
            "selected" to false, "links" to listOf(
                mapOf("rel" to "rewardImage", "href" to "${base}images/coffee.png"),
                mapOf("rel" to "additionalInfo", "href" to "${base}customer/reward-streaks/s1/info"))),
    ))

    private companion object {
        val INFO = mapOf("introduction" to listOf(
            mapOf("type" to "heading", "text" to "Coffee stamps"),
            mapOf("type" to "paragraph", "text" to "Buy five coffees and the sixth is on us."),
        ), "requirements" to listOf("Any hot drink from the coffee machine"), "limitations" to listOf("One stamp a day"),
            "exclusions" to listOf("Drinks bought with a meal deal"))
    }
}
