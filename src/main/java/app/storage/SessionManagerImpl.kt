/*
 * Stores five session strings, each as a property delegated to its own EncryptedStringPreference,
 * so values are cached in memory after the first non-null read and written through on set.
 */
package app.storage

import android.content.SharedPreferences
import app.login.networkwatch.Lifecycled

class SessionManagerImpl(
    sharedPreferences: SharedPreferences
) : SessionManager, Lifecycled {

    private val tokenTypePref = EncryptedStringPreference(sharedPreferences, TOKEN_TYPE_KEY)
    override var tokenType by tokenTypePref

    private val accessTokenPref = EncryptedStringPreference(sharedPreferences, AUTH_TOKEN_KEY)
    override var accessToken by accessTokenPref

    private val refreshTokenPref = EncryptedStringPreference(sharedPreferences, REFRESH_TOKEN_KEY)
    override var refreshToken by refreshTokenPref

    private val customerIdPref = EncryptedStringPreference(sharedPreferences, CUSTOMER_ID_KEY)
    override var customerId by customerIdPref

    private val sessionIdPref = EncryptedStringPreference(sharedPreferences, SESSION_ID_KEY)
    override var sessionId by sessionIdPref


    /**
     * Sets every property to null through its delegate, clearing each in-memory copy and passing
     * null on to the store.
     */
    override fun reset() {
      accessToken = null
      refreshToken = null
      customerId = null
      tokenType = null
      sessionId = null
    }

    fun onStart() {}

    /**
     * Reads through the same delegate as accessToken, so it returns the cached value when present.
     */
    fun getAccessToken2(): String? {
        return accessToken
    }

    fun getCustomerId2(): String? {
        return customerId
    }

    /**
     * Persisted key names; changing one loses the value stored under the old key.
     */
    private companion object {
        const val TOKEN_TYPE_KEY = "token_type_key"
        const val AUTH_TOKEN_KEY = "auth_token_key"
        const val REFRESH_TOKEN_KEY = "refresh_token_key"
        const val CUSTOMER_ID_KEY = "customer_id_key"
        const val SESSION_ID_KEY = "session_id_key"
    }
}
