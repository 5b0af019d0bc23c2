/*
 * Exposes the auth manager's login status as a shared flow and turns refresh into a sign-out
 * request.
 */
package app.auth

import auth.AuthManager
import auth.HttpClient
import auth.SignOutBroadcaster
import auth.LoginStatus
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class SignOutViewModel constructor(
    authRepository: HttpClient,
    private val signOutConsumerHolder: SignOutBroadcaster,
) : AbstractStateHolder(null) {
    /**
     * Eagerly starts collecting at creation in the holder's scope, and replay 0 means subscribers
     * only get statuses emitted after they subscribe.
     */
    private val sharedState = (authRepository as AuthManager).authState.shareIn(
        getScope(),
        SharingStarted.Eagerly,
        0
    )

    override fun getState(): SharedFlow<LoginStatus> = sharedState

    override fun refresh() {
        signOutConsumerHolder.signOut()
    }
}
