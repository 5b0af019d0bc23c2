/*
 * Reports failed HTTP responses to the crash reporter and hands every response back unchanged. For
 * a response that is not successful, it sets roaming and VPN custom keys and reads a copy of the
 * body to find an Incapsula incident ID. It then records a 403-specific or generic non-fatal
 * exception and blanks the keys again.
 */
package uk.co.meldenia.app.engine.api.logging

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import app.crashreport.CrashReporter
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.readBomAsCharset
import okio.Buffer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.nio.charset.Charset
import kotlin.text.Charsets.UTF_8

class NetworkStateLoggingInterceptor(
    context: Context
) : Interceptor, KoinComponent {
    /**
     * Koin resolves the reporter on first use, so successful traffic never triggers the lookup.
     */
    private val analyticsLazy: Lazy<CrashReporter> = inject()
    private val packageManager = context.packageManager
    private val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            // The radio-access feature constant exists only from API 33, so older devices go
            // straight to the telephony roaming check.
            val roaming = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_RADIO_ACCESS)
            ) {
                // Without telephony radio access the roaming check is skipped
                false
            } else {
                telephonyManager.isNetworkRoaming
            }
            // No active network, or no capabilities for it, counts as not being on a VPN.
            val vpn = connectivityManager
                .getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                ?: false
            analyticsLazy.value.setCustomKey("roaming", roaming.toString())
            analyticsLazy.value.setCustomKey("isOnVpn", vpn.toString())
            val url = response.request.url.toUrl().toString()

            val responseBody = response.body!!
            // Peeking reads ahead without consuming, so the caller still receives the full body
            // after this interceptor returns.
            val source = responseBody.source().peek()
            // Buffer the entire body.
            source.request(Long.MAX_VALUE)
            val buffer = Buffer()
            buffer.write(source, source.buffer.size)

            val contentType = responseBody.contentType()
            val charset: Charset = contentType?.charset(UTF_8) ?: UTF_8

            // A leading byte-order mark picks the charset when present; otherwise the content
            // type's charset is used, defaulting to UTF-8.
            val body = buffer.use { it.readString(it.readBomAsCharset(charset)) }
            // Group 1 is the text after the marker up to the next '<'. Since '.' does not cross
            // line breaks, the marker must sit on one line, and a body without it gives a null ID.
            val incapsulaIncidentId = INCAPSULA_INCIDENT_PATTERN
                .find(body)
                ?.groups
                ?.get(1)
                ?.value
            // For example, a 403 becomes the authentication variant, while a 404 or 500 becomes
            // the generic one.
            val exception = when (response.code) {
                403 -> NonFatalAuthenticationErrorException(
                    url,
                    response.code,
                    incapsulaIncidentId
                )

                else -> NonFatalErrorException(url, response.code, incapsulaIncidentId)
            }
            analyticsLazy.value.recordException(exception)
            // Reset the custom keys
            analyticsLazy.value.setCustomKey("roaming", "")
            analyticsLazy.value.setCustomKey("isOnVpn", "")
        }
        return response
    }

    companion object {
        private val INCAPSULA_INCIDENT_PATTERN =
            Regex(".*Request unsuccessful. Incapsula incident ID: ([^<]*).*")
    }
}
