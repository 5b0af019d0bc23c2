/*
 * Contract for creating auth attempts and building their authorize URLs.
 */
package uk.co.meldenia.app.engine.models.auth

interface AuthAttemptBuilder {
    fun build(): AuthAttempt
    fun buildAuthorizeUrl(baseUrl: String, attempt: AuthAttempt?): String?
}
