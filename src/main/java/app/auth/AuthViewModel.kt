package app.auth

import auth.HttpClient
import kotlinx.coroutines.flow.MutableStateFlow

class AuthViewModel constructor(
    private val authRepository: HttpClient,

    ) : AbstractEngineHandler(null) {
    /**
     * Starts as null, meaning no state pair has been published yet.
     */
    val state = MutableStateFlow<Pair<String, String?>?>(null)

    var errorMessage: String? = null
}
