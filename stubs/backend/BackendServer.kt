// A stand-in for the app's back-end and its sign-in server, because neither can be reached from here.
// It runs on this machine with OkHttp's MockWebServer and answers from its own memory: the link root,
// the account (sign-in) links with authorize, token (authorization_code with PKCE S256, refresh_token),
// public keys (JWKS) and sign-out, the app links with config (minVersion), and, for a bearer token it
// issued, the customer links: the member's details and the tracking endpoint that keeps posted events.
// Tokens are RS256 JWTs signed by a key pair made at start. Each href is built from the request's host.
// More routes live in files beside it (BackendRoutes, e.g. OffersRoutes.kt).
package backend

import com.squareup.moshi.Moshi
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** Routes kept in a file of their own: the links (path to rel) each adds to a listing path, and its answers (null: not its own). */
interface BackendRoutes {
    fun links(path: String): List<Pair<String, String>> = emptyList()

    fun answer(request: RecordedRequest, base: String, path: String): MockResponse?
}

class BackendServer {
    private val server = MockWebServer()
    private val moshi = Moshi.Builder().build()
    private val random = SecureRandom()
    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
    private val keyId = UUID.randomUUID().toString()

    /** The lowest app version that may run; config answers with it. */
    @Volatile var minAndroidVersion: String = "1.0.0"

    private class Grant(val challenge: String, val redirectUri: String, val clientId: String, val scope: String, val customerId: String)
    private class Session(val customerId: String, val scope: String, var refreshToken: String? = null, var active: Boolean = true)

    private val members = ConcurrentHashMap<String, String>()
    private val grants = ConcurrentHashMap<String, Grant>()
    private val sessions = ConcurrentHashMap<String, Session>()
    val causes = CausesRoutes()

    /** The analytics events posted to the tracking link, with the customer id they came from. */
    val trackedEvents: MutableList<Pair<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Routes kept in files of their own; a listing path gets the links they add to it. */
    val routes: List<BackendRoutes> = listOf(OffersRoutes(this), AccountRoutes(this), EcommRoutes(this), CausesContentRoutes(this), CoopLiveRoutes(), HomeRoutes(), StreaksRoutes(this), GamesRoutes(this), RegistrationRoutes())

    private fun moreLinks(path: String) = routes.flatMap { it.links(path) }.toTypedArray()

    /** Starts on a free local port, points the app's root URL at it and returns that URL. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start()
        val root = server.url("/").toString()
        System.setProperty(ROOT_URL_PROPERTY, root)
        return root
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val base = url.newBuilder().encodedPath("/").query(null).build().toString()
        val path = url.encodedPath.trimEnd('/')
        causes.answer(request, base, path, ::signedIn)?.let { return it }
        return when (request.method to path) {
            "GET" to "" -> links(base, "account" to "account", "app" to "app", "customer" to "customer", *moreLinks(path))
            "GET" to "/account" -> links(base, "account/authorize" to "authorize", "account/token" to "token",
                "account/publickeys" to "publickeys", "account/sign-out" to "sign-out", *moreLinks(path))
            "GET" to "/app" -> links(base, "app/config" to "config")
            "GET" to "/app/config" -> json(mapOf("minVersion" to mapOf("android" to minAndroidVersion)))
            "GET" to "/account/authorize" -> authorize(url)
            "POST" to "/account/token" -> token(form(request.body.readUtf8()))
            "GET" to "/account/publickeys" -> publicKeys()
            "POST" to "/account/sign-out" -> signOut(request)
            "GET" to "/customer" -> signedIn(request) { links(base, "customer/me" to "customer", "customer/tracking" to "tracking", "customer/subscriber-key" to "subscriber-key", *CausesRoutes.CUSTOMER_LINKS, *moreLinks(path)) }
            "GET" to "/customer/subscriber-key" -> signedIn(request) { CustomerRoutes.subscriberKey(it) }
            "GET" to "/customer/me" -> signedIn(request) { customer(it, base) }
            "POST" to "/customer/tracking" -> signedIn(request) { track(it, request) }
            else -> routes.firstNotNullOfOrNull { it.answer(request, base, path) }
                ?: moreLinks(path).takeIf { it.isNotEmpty() }?.let { links(base, *it) } ?: MockResponse().setResponseCode(404)
        }
    }

    private fun links(base: String, vararg rels: String) = links(base, *rels.map { it to it }.toTypedArray())

    private fun links(base: String, vararg paths: Pair<String, String>) =
        json(mapOf("links" to paths.map { (path, rel) -> mapOf("rel" to rel, "href" to base + path, "method" to if (rel in POSTED) "POST" else "GET") }))

    internal fun json(body: Any, code: Int = 200) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(moshi.adapter(Any::class.java).toJson(body))

    private fun oauthError(error: String, code: Int = 400) = json(mapOf("error" to error), code)

    /** Signs the member in (the `login_hint`, else a default member) and sends the code back to redirect_uri. */
    private fun authorize(url: HttpUrl): MockResponse {
        val p = { name: String -> url.queryParameter(name) }
        val redirectUri = p("redirect_uri") ?: return oauthError("invalid_request")
        if (p("response_type") != "code") return oauthError("unsupported_response_type")
        // Only S256 with a non-empty challenge gets a code; the plain method, which PKCE also
        // allows, is refused as invalid_request.
        if (p("code_challenge_method") != "S256" || p("code_challenge").isNullOrEmpty()) return oauthError("invalid_request")
        // A missing state is refused here, though OAuth 2.0 only recommends it.
        val state = p("state") ?: return oauthError("invalid_request")
        val clientId = p("client_id") ?: return oauthError("invalid_client")
        val member = p("login_hint") ?: "member@example.com"
        val customerId = members.getOrPut(member) { (100000001 + members.size).toString() }
        val code = randomText()
        grants[code] = Grant(p("code_challenge")!!, redirectUri, clientId, p("scope") ?: "", customerId)
        val separator = if (redirectUri.contains('?')) "&" else "?"
        return MockResponse().setResponseCode(302)
            .setHeader("Location", "$redirectUri${separator}code=$code&state=${java.net.URLEncoder.encode(state, "UTF-8")}")
    }

    private fun token(form: Map<String, String>): MockResponse = when (form["grant_type"]) {
        "authorization_code" -> {
            val grant = form["code"]?.let { grants.remove(it) } ?: return oauthError("invalid_grant")
            val verifier = form["code_verifier"] ?: return oauthError("invalid_request")
            val challenge = base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
            when {
                challenge != grant.challenge -> oauthError("invalid_grant")
                form["redirect_uri"] != grant.redirectUri || form["client_id"] != grant.clientId -> oauthError("invalid_grant")
                else -> issue(UUID.randomUUID().toString(), Session(grant.customerId, form["scope"] ?: grant.scope))
            }
        }
        "refresh_token" -> {
            val token = form["refresh_token"]
            val entry = sessions.entries.firstOrNull { it.value.active && it.value.refreshToken == token }
            if (token == null || entry == null) oauthError("invalid_grant") else issue(entry.key, entry.value)
        }
        else -> oauthError("unsupported_grant_type")
    }

    /** Issues a new access and refresh token pair for the session; the refresh token replaces the last one. */
    private fun issue(sessionId: String, session: Session): MockResponse {
        val now = System.currentTimeMillis() / 1000
        val claims = { type: String, life: Long -> mapOf("sub" to session.customerId, "customer_id" to session.customerId,
            "session_id" to sessionId, "scope" to session.scope, "token_use" to type, "iat" to now, "exp" to now + life,
            "jti" to UUID.randomUUID().toString()) }
        val access = sign(claims("access", ACCESS_LIFE))
        session.refreshToken = sign(claims("refresh", 30L * 24 * 3600))
        sessions[sessionId] = session
        return json(mapOf("access_token" to access, "refresh_token" to session.refreshToken, "token_type" to "Bearer",
            "expires_in" to ACCESS_LIFE))
    }

    private fun sign(claims: Map<String, Any?>): String {
        val adapter = moshi.adapter(Any::class.java)
        val header = mapOf("alg" to "RS256", "typ" to "JWT", "kid" to keyId)
        val input = base64Url(adapter.toJson(header).toByteArray()) + "." + base64Url(adapter.toJson(claims).toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(keyPair.private); update(input.toByteArray(Charsets.US_ASCII)); sign()
        }
        return input + "." + base64Url(signature)
    }

    private fun publicKeys(): MockResponse {
        val key = keyPair.public as RSAPublicKey
        return json(mapOf("keys" to listOf(mapOf("kty" to "RSA", "e" to unsigned(key.publicExponent), "use" to "sig",
            "kid" to keyId, "alg" to "RS256", "n" to unsigned(key.modulus)))))
    }

    /** Ends the session named in the body when the bearer token belongs to it. */
    private fun signOut(request: RecordedRequest): MockResponse {
        @Suppress("UNCHECKED_CAST")
        val body = runCatching { moshi.adapter(Map::class.java).fromJson(request.body.readUtf8()) as Map<String, Any?> }.getOrNull()
        val sessionId = body?.get("sessionId") as? String ?: return oauthError("invalid_request")
        val claims = verify(request.getHeader("Authorization")?.removePrefix("Bearer ")) ?: return oauthError("invalid_token", 401)
        if (claims["session_id"] != sessionId) return oauthError("invalid_token", 401)
        sessions[sessionId]?.active = false
        return MockResponse().setResponseCode(204)
    }

    /** The claims of a token this server signed, still in date and of a live session; else null. */
    fun verify(token: String?): Map<String, Any?>? {
        val parts = token?.split('.')?.takeIf { it.size == 3 } ?: return null
        val valid = Signature.getInstance("SHA256withRSA").run {
            initVerify(keyPair.public); update("${parts[0]}.${parts[1]}".toByteArray(Charsets.US_ASCII))
            runCatching { verify(Base64.getUrlDecoder().decode(parts[2])) }.getOrDefault(false)
        }
        @Suppress("UNCHECKED_CAST")
        val claims = moshi.adapter(Map::class.java).fromJson(String(Base64.getUrlDecoder().decode(parts[1]))) as Map<String, Any?>
        val live = sessions[claims["session_id"]]?.active == true
        return claims.takeIf { valid && live && (it["exp"] as Double) > System.currentTimeMillis() / 1000 }
    }

    internal fun signedIn(request: RecordedRequest, answer: (customerId: String) -> MockResponse): MockResponse {
        val claims = verify(request.getHeader("Authorization")?.substringAfter(' ')) ?: return oauthError("invalid_token", 401)
        return answer(claims["customer_id"] as String)
    }

    /** The member's details: the login name they signed in with and a card number made from the customer id. */
    private fun customer(customerId: String, base: String): MockResponse {
        val login = members.entries.first { it.value == customerId }.key
        return json(mapOf("forename" to login.substringBefore('@'), "surname" to null,
            "membership" to mapOf("cardNumber" to "633174" + customerId.padStart(12, '0'), "xBalance" to causes.balance(customerId)), "links" to causes.memberLinks(base)))
    }

    private fun track(customerId: String, request: RecordedRequest): MockResponse {
        val events = runCatching { moshi.adapter(Map::class.java).fromJson(request.body.readUtf8())?.get("events") as List<*> }.getOrNull()
            ?: return oauthError("invalid_request")
        events.forEach { trackedEvents += customerId to it }
        return MockResponse().setResponseCode(204)
    }

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.contains('=') }.associate {
        val (k, v) = it.split('=', limit = 2)
        java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
    }

    private fun randomText() = ByteArray(24).also(random::nextBytes).let(::base64Url)

    private fun unsigned(value: BigInteger) = value.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }.let(::base64Url)

    private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    companion object {
        /** The setting app.links.LinksCache reads its root URL from (its ROOT_URL_PROPERTY). */
        const val ROOT_URL_PROPERTY = "app.backend.root"
        private const val ACCESS_LIFE = 15L * 60
        private val POSTED = setOf("token", "sign-out", "tracking")
    }
}
