// A stand-in for the back-end's causes, because the back-end can't be reached from here. Part of
// BackendServer (its dispatcher asks this first): for a signed-in member it serves the cause list
// (whole, or by the category in the query), the filter categories, one cause's details, the select
// action, and the member's selected cause, which it keeps in memory per member; and the donate link,
// which moves an amount from the member's balance (kept here too) to their cause. Hrefs are built
// from the request's host.
package backend

import com.squareup.moshi.Moshi
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class CausesRoutes {
    private val moshi = Moshi.Builder().build()

    private class Category(val id: String, val name: String, val description: String)
    private class Cause(val id: Int, val name: String, val category: Category, val total: Double, val about: String)

    private val categories = listOf(
        Category("community", "Community", "Local groups that bring people together"),
        Category("environment", "Environment", "Groups that look after green spaces"),
    )
    private val causes = listOf(
        Cause(101, "Riverside Food Bank", categories[0], 125000.0, "Food parcels for families in need."),
        Cause(102, "Hillside Youth Club", categories[0], 48000.0, "Evening clubs for young people."),
        Cause(103, "Meadow Tree Trust", categories[1], 73000.0, "Planting trees along the river."),
    )

    /** The chosen cause of each member, by customer id. */
    val selections = ConcurrentHashMap<String, Int>()

    /** The balance each member starts with, in pence, as the app reads the membership's xBalance (balancePence). */
    @Volatile var startingBalance = 1000.0
    private val balances = ConcurrentHashMap<String, Double>()

    /** The member's balance, which the customer details show. */
    fun balance(customerId: String): Double = balances.getOrPut(customerId) { startingBalance }

    /** The links of the member's details: donate. */
    fun memberLinks(base: String) = listOf(link(base, "customer/donate", "donate", "POST"))

    /** Answers the causes paths; null for any other path. [signedIn] checks the bearer token as BackendServer does. */
    fun answer(request: RecordedRequest, base: String, path: String,
               signedIn: (RecordedRequest, (String) -> MockResponse) -> MockResponse): MockResponse? {
        val parts = path.removePrefix("/").split('/')
        if (parts.size < 2 || parts[0] != "customer" || parts[1] !in setOf("causes", "selected-cause", "donate")) return null
        val id = parts.getOrNull(2)?.toIntOrNull()
        val cause = causes.firstOrNull { it.id == id }
        return signedIn(request) { customerId ->
            when {
                request.method == "GET" && path == "/customer/causes" -> {
                    val category = request.requestUrl?.queryParameter("category")
                    json(mapOf("causes" to causes.filter { category == null || it.category.id == category }.map { causeResponse(base, it, customerId) },
                        "links" to listOf(link(base, "customer/causes/categories", "causes-categories"))))
                }
                request.method == "GET" && path == "/customer/causes/categories" -> json(mapOf("categories" to categories.map {
                    mapOf("id" to it.id, "name" to it.name, "description" to it.description, "summary" to it.description,
                        "links" to listOf(link(base, "customer/causes?category=${it.id}", "filter-causes")))
                }, "links" to emptyList<Any>()))
                path == "/customer/selected-cause" && request.method == "GET" -> {
                    val selected = causes.firstOrNull { it.id == selections[customerId] }
                    json(mapOf("causeSelection" to selected?.let { mapOf("causeId" to it.id, "causeNickname" to it.name, "causeTotal" to it.total.toInt(), "ended" to false) },
                        "links" to listOfNotNull(selected?.let { link(base, "customer/causes/${it.id}", "cause-detail") })))
                }
                path == "/customer/donate" && request.method == "POST" -> donate(customerId, request)
                cause == null -> MockResponse().setResponseCode(404)
                request.method == "POST" && parts.getOrNull(3) == "select" && parts.size == 4 -> {
                    selections[customerId] = cause.id
                    MockResponse().setResponseCode(204)
                }
                request.method == "GET" && parts.size == 3 -> json(mapOf("cause" to causeMap(cause, customerId) - "total" + ("contributions" to
                    mapOf("member" to null, "total" to cause.total)) + ("website" to null),
                    "links" to listOf(link(base, "customer/causes/${cause.id}/select", "select-cause", "POST"))))
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /** Moves the posted amount from the balance; an amount of nothing, or more than the balance, is refused. */
    private fun donate(customerId: String, request: RecordedRequest): MockResponse {
        val amount = runCatching { moshi.adapter(Map::class.java).fromJson(request.body.readUtf8())?.get("amount") as Double }.getOrNull()
        synchronized(balances) {
            val balance = balance(customerId)
            if (amount == null || amount <= 0.0 || amount > balance) return MockResponse().setResponseCode(400)
            balances[customerId] = balance - amount
        }
        return json(mapOf("donation" to mapOf("amount" to amount)))
    }

    private fun causeResponse(base: String, cause: Cause, customerId: String) = mapOf("cause" to causeMap(cause, customerId),
        "links" to listOf(link(base, "customer/causes/${cause.id}/select", "select-cause", "POST"), link(base, "customer/causes/${cause.id}", "cause-detail")))

    private fun causeMap(cause: Cause, customerId: String) = mapOf("id" to cause.id, "name" to cause.name, "images" to null,
        "category" to mapOf("name" to cause.category.name, "image" to "${cause.category.id}.png"), "total" to cause.total,
        "about" to cause.about, "projectAbout" to cause.about, "projectSummary" to cause.about, "selected" to (selections[customerId] == cause.id))

    private fun link(base: String, path: String, rel: String, method: String = "GET") = mapOf("rel" to rel, "href" to base + path, "method" to method)

    private fun json(body: Any) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json").setBody(moshi.adapter(Any::class.java).toJson(body))

    companion object {
        /** The rels BackendServer adds to the customer root links. */
        val CUSTOMER_LINKS = arrayOf("customer/causes" to "search-causes", "customer/selected-cause" to "selected-cause")
    }
}
