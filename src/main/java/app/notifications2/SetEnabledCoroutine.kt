/*
 * Forwards the flag to handleAction as isAuthorised, along with a FragmentLookupFunction built
 * from the same flag.
 */
package app.notifications2

import app.fragments.FragmentLookupFunction

class SetEnabledCoroutine(private val owner: NotificationTopicsViewModel, private val enabled: Boolean) {
    suspend fun invokeSuspend() {
        owner.handleAction(isAuthorised = enabled, FragmentLookupFunction(owner, enabled, 1))
    }
}
