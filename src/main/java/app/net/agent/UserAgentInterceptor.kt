/*
 * Adds one fixed User-Agent header to every request this OkHttp interceptor handles. The value is
 * built once, when the companion is initialized, from Build.DEVICE and the Android version.
 */
package app.net.agent

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    companion object {
        val USER_AGENT = "com.example.shopapp/1.53.0/${Build.DEVICE}/Android ${if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.os.Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY!!
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Build.VERSION.RELEASE_OR_CODENAME!!
        } else {
            Build.VERSION.RELEASE!!
        }}"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a User-Agent already on the request is kept
        // alongside this one.
        val newRequest = chain.request()
            .newBuilder()
            .addHeader("User-Agent", USER_AGENT)
            .build()
        return chain.proceed(newRequest)
    }
}
