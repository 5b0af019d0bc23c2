/*
 * Represents a login attempt as either loading or unauthorized with a sign-in URL.
 */
package uk.co.meldenia.app.engine.models.auth

sealed class LoginAttemptState {
    object Loading: LoginAttemptState()
    data class UnAuthorized(val signInUrl: String): LoginAttemptState()
}
