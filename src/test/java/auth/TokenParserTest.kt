/*
 * Exercises the PKCE authorization code flow against BackendServer through Retrofit services, then
 * checks TokenParser on the tokens it returns. Links are loaded into a LinksCache from the root
 * and root-auth documents. authorize is called by hand for each code, and the code is exchanged
 * first with a wrong verifier and then with the right one.
 */
package auth

import app.auth.api.AuthTokensService
import app.auth.api.PublicKeysService
import app.auth.api.RootAuthService
import app.links.LinksCache
import app.network.api.RootApi
import android.util.Base64
import backend.BackendServer
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pkce.Pkce
import pkce.PkceGenerator
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.engine.models.links.LinkType

@RunWith(RobolectricTestRunner::class)
class TokenParserTest {
    private val server = BackendServer()
    /**
     * let keeps the order: the server is started before the LinksCache is created.
     */
    private val cache = server.start().let { LinksCache() }
    private val client = OkHttpClient.Builder().followRedirects(false).build()
    private val redirect = "uk.co.meldenia.app://auth/callback"

    /**
     * trimEnd followed by one slash gives each base URL exactly one trailing slash, as Retrofit
     * needs, whether or not the link already ends in one.
     */
    private fun <T> api(type: LinkType, service: Class<T>): T = Retrofit.Builder().baseUrl(cache.getHref(type)!!.trimEnd('/') + "/")
        .client(client).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(service)

    /** The code that the authorize redirect hands back to the app. */
    private fun authorize(pkce: Pkce): String {
        val url = cache.getHref(LinkType.Authorize)!!.toHttpUrl().newBuilder().addQueryParameter("response_type", "code")
            .addQueryParameter("code_challenge", pkce.codeChallenge).addQueryParameter("code_challenge_method", "S256")
            .addQueryParameter("state", "s1").addQueryParameter("redirect_uri", redirect).addQueryParameter("client_id", "app").build()
        // Without redirects, Location holds the callback with its query. From one ending in
        // ?code=abc&state=s1, the state read is s1 and the code is abc. state must come last for
        // the whole remainder to equal s1.
        val location = client.newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }
        assertEquals("s1", location.substringAfter("state="))
        return location.substringAfter("code=").substringBefore('&')
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun pkceSignInGivesTokensThatVerifyAndATamperedOneFails() = runBlocking {
        // Root links must be cached first, since api reads the root-auth base URL from the cache.
        cache.addLinks(api(LinkType.Root, RootApi::class.java).fetchRoot().body()!!)
        cache.addLinks(api(LinkType.RootAuth, RootAuthService::class.java).fetchRootAuth().body()!!)
        val tokensService = api(LinkType.Token, AuthTokensService::class.java)
        val pkce = PkceGenerator().generate()

        // Each exchange uses a fresh code from authorize.
        val wrongVerifier = tokensService.exchangeCodeForTokens("authorization_code", "x", authorize(pkce), "s1", "openid", redirect, "app")
        assertEquals(400, wrongVerifier.code())
        val tokens = tokensService.exchangeCodeForTokens("authorization_code", pkce.codeVerifier, authorize(pkce), "s1", "openid", redirect, "app").body()!!

        val parser = TokenParser()
        val decoded = parser.decodeToken(tokens.refreshToken)!!
        // The key id from the decoded refresh token picks the public key, and that key must also
        // verify the access token.
        val key = api(LinkType.PublicKeys, PublicKeysService::class.java).fetchPublicKeys().body()!!.keys.first { it.keyId == decoded.keyId }
        parser.verifySignature(tokens.accessToken, key)

        val (header, payload, signature) = tokens.accessToken.split('.')
        // Swaps the customer id in the decoded claims and re-encodes them URL-safe, without
        // padding or wrapping. The original header and signature are kept, so only the signature
        // check can reject the result.
        val claims = String(Base64.decode(payload, Base64.URL_SAFE)).replace(decoded.customerId, "999")
        val tampered = "$header.${Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)}.$signature"
        assertThrows(Exception::class.java) { parser.verifySignature(tampered, key) }

        val refreshed = tokensService.refreshAuthTokens("refresh_token", tokens.refreshToken, "openid", "app").execute().body()!!
        parser.verifySignature(refreshed.accessToken, key)
        // A refresh token works once: using it again after the refresh gets 400.
        assertEquals(400, tokensService.refreshAuthTokens("refresh_token", tokens.refreshToken, "openid", "app").execute().code())
    }
}
