/*
 * Reads and checks JWTs with jjwt. decodeToken reads header and claims without any key.
 * verifySignature builds an RSA public key from the base64 modulus and exponent and lets jjwt
 * validate the token, throwing on failure. AuthManager calls decodeToken first for the key id,
 * then verifySignature with the key that matches it.
 */
package auth

import android.util.Base64
import io.jsonwebtoken.Jwts
import java.math.BigInteger
import java.security.KeyFactory
import java.security.spec.RSAPublicKeySpec
import uk.co.meldenia.app.engine.models.auth.DecodedAuthToken
import uk.co.meldenia.app.engine.models.auth.PublicKeyResponse

class TokenParser {
    fun verifySignature(token: String, keys: PublicKeyResponse) {
        // Sign 1 reads the bytes as an unsigned big-endian magnitude, so a leading high bit does
        // not make the modulus negative.
        val modulus = BigInteger(
            1,
            try {
                // URL-safe decoding is tried first; the standard alphabet is used if that throws
                // IllegalArgumentException.
                Base64.decode(keys.modulus.toByteArray(), Base64.URL_SAFE)
            } catch (e: IllegalArgumentException) {
                Base64.decode(keys.modulus.toByteArray(), Base64.DEFAULT)
            }
        )
        val exponent = BigInteger(
            1,
            try {
                Base64.decode(keys.exponent.toByteArray(), Base64.URL_SAFE)
            } catch (e: IllegalArgumentException) {
                Base64.decode(keys.exponent.toByteArray(), Base64.DEFAULT)
            }
        )

        // A key-building error is printed and then turned into the IllegalStateException below.
        val publicKey = try {
            val spec = RSAPublicKeySpec(modulus, exponent)
            KeyFactory.getInstance("RSA").generatePublic(spec)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (publicKey == null) {
            throw IllegalStateException("Failed to parse public key")
        }

        // The parsed claims are thrown away; the call matters only because jjwt throws on a bad
        // signature, a malformed token or an expired exp.
        Jwts.parserBuilder().setSigningKey(publicKey).build().parseClaimsJws(token)
    }

    fun decodeToken(token: String): DecodedAuthToken? {
        // Null is returned only here, for a blank token or one without exactly two dots: "a.b.c"
        // passes, while "a.b" and "a.b.c.d" give null.
        if (token.isBlank() || token.count { it == '.' } != 2) {
            return null
        }
        // Drop the signature so the claims can be read without a key
        val tokenWithoutSig = token.split('.').subList(0, 2).joinToString(separator = ".") + "."
        val unsignedToken = Jwts.parserBuilder().build().parseClaimsJwt(tokenWithoutSig)

        val customerIs = unsignedToken.body["customer_id"]?.toString()
        val sessionId = unsignedToken.body["session_id"]?.toString()
        val expiresAt = unsignedToken.body["exp", Integer::class.java]
        val keyId = unsignedToken.header["kid"]?.toString()

        // Missing or blank claims throw instead of returning null, so callers must catch as well
        // as check for null.
        if (customerIs == null || customerIs.isBlank()) {
            throw IllegalStateException("Invalid customer Id")
        } else if (keyId.isNullOrBlank()) {
            throw IllegalStateException("Invalid key Id")
        } else if (sessionId.isNullOrBlank()) {
            throw IllegalStateException("Invalid key Id")
        } else if (expiresAt == null) {
            throw IllegalStateException("Invalid expiry value")
        }

        // exp comes in as an Integer and is widened to Long here.
        return DecodedAuthToken(customerIs, sessionId, keyId, expiresAt.toLong())
    }
}
