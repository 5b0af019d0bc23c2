/*
 * Makes a new PKCE verifier and challenge on each generate call and keeps no state between calls.
 */
package pkce

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Makes a fresh PKCE pair: a random URL-safe verifier and its S256 challenge,
 * BASE64URL(SHA-256(verifier)) without padding.
 */
class PkceGenerator(private val random: SecureRandom = SecureRandom()) {
    fun generate(): Pkce {
        // The 32 random bytes encode to 43 URL-safe characters, because 32×8/6 rounds up to 43
        // when no padding is added.
        val verifier = encode(ByteArray(32).also(random::nextBytes))
        val challenge = encode(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
        return Pkce(verifier, challenge)
    }

    private fun encode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
