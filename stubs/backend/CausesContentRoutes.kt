// A stand-in for the back-end's causes content, because the real back-end can't be reached from here
// (part of BackendServer): the content root lists `causes`, the causes info that the cause info and
// totaliser info pages show (its introduction, totaliser and totaliser summary, as content items), and
// `donate`, the donate info page's content.
package backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class CausesContentRoutes(private val server: BackendServer) : BackendRoutes {

    override fun links(path: String) = if (path == "/content") listOf("content/causes" to "causes", "content/donate" to "donate") else emptyList()

    override fun answer(request: RecordedRequest, base: String, path: String): MockResponse? =
        when {
            request.method != "GET" -> null
            path == "/content/causes" -> server.json(CAUSES_INFO)
            path == "/content/donate" -> server.json(DONATE_INFO)
            else -> null
        }

    private companion object {
        private fun item(type: String, text: String) = mapOf("type" to type, "text" to text)

        val CAUSES_INFO = mapOf(
            "introduction" to listOf(
                item("heading", "How causes work"),
                item("paragraph", "Part of what you spend goes to the local cause you choose."),
                mapOf("type" to "bulleted-list", "items" to listOf(item("paragraph", "Choose a cause"), item("paragraph", "Shop as usual"))),
            ),
            "totaliser" to listOf(item("heading", "Raised together"), item("paragraph", "What members have raised for local causes.")),
            "totaliser-summary" to listOf(item("paragraph", "Every purchase adds to the total.")),
        )

        val DONATE_INFO = mapOf("introduction" to listOf(item("heading", "Donate your balance"),
            item("paragraph", "Give some or all of your balance to your local cause.")))
    }
}
