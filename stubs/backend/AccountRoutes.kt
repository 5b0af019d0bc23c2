// A stand-in for the back-end's account deletion route, because the real back-end can't be reached
// from here (part of BackendServer). The account root lists `request-idam-account-deletion`; a POST
// to it by a signed-in member, naming that member's customer id, records the deletion request.
package backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class AccountRoutes(private val server: BackendServer) : BackendRoutes {

    /** The customer ids whose account deletion was requested. */
    val deletionRequests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    override fun links(path: String) =
        if (path == "/account") listOf("account/request-idam-account-deletion" to "request-idam-account-deletion") else emptyList()

    override fun answer(request: RecordedRequest, base: String, path: String): MockResponse? {
        if (path != "/account/request-idam-account-deletion" || request.method != "POST") return null
        return server.signedIn(request) { customerId ->
            val named = runCatching { com.squareup.moshi.Moshi.Builder().build().adapter(Map::class.java)
                .fromJson(request.body.readUtf8())?.get("customerId") }.getOrNull()
            when (named) {
                null -> server.json(mapOf("error" to "invalid_request"), 400)
                customerId -> { deletionRequests += customerId; MockResponse().setResponseCode(204) }
                else -> server.json(mapOf("error" to "forbidden"), 403)
            }
        }
    }
}
