/*
 * Checks that the user-agent interceptor sets a User-Agent header. The header is built from the
 * app id and version, the device name and the Android release, and the test reads it from one
 * request received by a MockWebServer.
 */
package app.net.agent

import android.os.Build
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserAgentInterceptorTest {
    @Test
    fun everyRequestCarriesTheDeviceAndAndroidRelease() {
        // use shuts the mock server down even when an assertion fails.
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            val client = OkHttpClient.Builder().addInterceptor(UserAgentInterceptor()).build()
            client.newCall(Request.Builder().url(server.url("/")).build()).execute().close()

            val agent = server.takeRequest().getHeader("User-Agent")
            assertEquals("com.example.shopapp/1.53.0/${Build.DEVICE}/Android ${Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY}", agent)
        }
    }
}
