/*
 * Emits the given flag into the view model's loading state flow.
 */
package app.notifications2

class PublishEnabledCoroutine(
    private val owner: NotificationTopicsViewModel,
    private val enabled: Boolean,
) {
    suspend fun invokeSuspend() {
        owner.loadingStateCopy.emit(enabled)
    }
}
