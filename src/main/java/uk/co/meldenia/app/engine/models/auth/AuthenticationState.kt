/*
 * States an auth attempt can hold; both web-auth states carry the attempt's state identifier, and
 * RequiresWebAuthentication also carries the URL to open.
 */
package uk.co.meldenia.app.engine.models.auth

sealed class AuthenticationState {
    object Loading : AuthenticationState()
    object Complete : AuthenticationState()
    data class AwaitingWebAuthCompletion(val stateUid: String) : AuthenticationState()
    data class RequiresWebAuthentication(val url: String, val stateUid: String) : AuthenticationState()
    object Error : AuthenticationState()
    object Aborted : AuthenticationState()
}
