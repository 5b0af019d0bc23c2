/*
 * Declares the session's tokens, token type and ids as nullable read-write properties.
 */
package app.storage

/**
 * The signed-in member's session: the token pair and its type, and the customer and session ids
 * read from the refresh token (SessionManagerImpl keeps them in the encrypted preferences).
 */
interface SessionManager {
    var tokenType: String?
    var accessToken: String?
    var refreshToken: String?
    var customerId: String?
    var sessionId: String?
}
