/*
 * Checks that BotProtectionInterceptor adds its header only after BotProtectionState has accepted
 * a token.
 */
package app.botprotection

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BotProtectionInterceptorTest {
    @Test
    fun callsCarryTheTokenOnceTheSdkHasDeliveredOne() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            // Two queued responses for two calls; takeRequest returns the requests in order.
            server.enqueue(MockResponse())
            val state = BotProtectionState()
            val client = OkHttpClient.Builder().addInterceptor(BotProtectionInterceptor(state)).build()
            // Closes each response so its connection is freed.
            val call = { client.newCall(Request.Builder().url(server.url("/customer")).build()).execute().close() }

            call()
            // No token yet, so the request carries no header at all, not an empty one.
            assertNull(server.takeRequest().getHeader(BotProtectionInterceptor.HEADER))

            state.accept("token-1")
            call()
            assertEquals("token-1", server.takeRequest().getHeader(BotProtectionInterceptor.HEADER))
        }
    }
}
