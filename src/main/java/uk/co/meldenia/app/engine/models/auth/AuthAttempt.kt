/*
 * Holds one sign-in attempt: its observable state, PKCE pair and state identifier.
 */
package uk.co.meldenia.app.engine.models.auth

import kotlinx.coroutines.flow.MutableStateFlow
import pkce.Pkce

class AuthAttempt(
    val state: MutableStateFlow<AuthenticationState>,
    val pkce: Pkce,
    val stateUid: String,
)
