// Part of the back-end stand-in (BackendServer), because the back-end can't be reached from here: the
// customer's `subscriber-key` link, which answers the member's Marketing Cloud subscriber key, or, while
// the key is made unavailable, 503 with the retry-after and x-max-retries headers the app reads.
package backend

import okhttp3.mockwebserver.MockResponse

object CustomerRoutes {
    /** When set (retry-after seconds to max retries), the subscriber-key link has no key to give. */
    @Volatile var subscriberKeyUnavailable: Pair<Long, Int>? = null

    fun subscriberKey(customerId: String): MockResponse = subscriberKeyUnavailable?.let { (retryAfter, maxRetries) ->
        MockResponse().setResponseCode(503).setHeader("retry-after", retryAfter).setHeader("x-max-retries", maxRetries)
    } ?: MockResponse().setHeader("Content-Type", "application/json").setBody("{\"subscriberKey\":\"sk-$customerId\"}")
}
