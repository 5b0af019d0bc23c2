package app.auth

import auth.AuthManager
import auth.HttpClient
import auth.SignOutBroadcaster
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class SignOutViewModel constructor(
    authRepository: HttpClient,
    private val signOutConsumerHolder: SignOutBroadcaster,
) : AbstractStateHolder(null) {
    /**
     * Eager sharing with replay 0 starts collecting immediately, so late subscribers see only new
     * auth states.
     */
    override val state = (authRepository as AuthManager).authState.shareIn(
        scope,
        SharingStarted.Eagerly,
        0
    )

    /**
     * Refreshing this holder signs the user out.
     */
    override fun refresh() {
        signOutConsumerHolder.signOut()
    }
}
