/*
 * Pairs a one-shot stream of intents for starting sign-in with a flag that records success.
 */
package uk.co.meldenia.app.ui.screens.main.main

import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The sign-in state of the main screen: screens that need the member to sign in again send the
 * intent to start through [requestAuthentication]; MainActivity starts it and reports the result.
 */
class AuthenticationHandler {
    /**
     * With no collector the intent is dropped. With one, a single pending intent is buffered, and
     * a further tryEmit returns false.
     */
    private val intents = MutableSharedFlow<Intent>(extraBufferCapacity = 1)
    /**
     * Starts false and is only ever set to true here.
     */
    private val authenticated = MutableStateFlow(false)

    val isAuthenticated: StateFlow<Boolean> = authenticated

    fun navigationEvents(): Flow<Intent> = intents

    fun requestAuthentication(intent: Intent) {
        intents.tryEmit(intent)
    }

    fun onAuthenticated() {
        authenticated.value = true
    }

    fun onAuthenticationCompleted() = onAuthenticated()
}
