/*
 * An OkHttp interceptor that copies the latest token from the shared BotProtectionState into a
 * header as each request passes through.
 */
package app.botprotection

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the bot-protection SDK's token to each call of a protected API. Without a token (the SDK's
 * network failure, or none obtained yet) the call goes out as it is.
 */
class BotProtectionInterceptor(private val botProtectionState: BotProtectionState) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The token is read on every request, so a token that arrives later applies to the calls
        // after it. header() replaces any value already set under that name.
        val token = botProtectionState.token ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER, token).build())
    }

    companion object {
        const val HEADER = "X-Bot-Protection-Token"
    }
}
