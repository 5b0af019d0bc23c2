/*
 * Only when notifications are enabled, this runs the view model's stored pending action, swaps it
 * for a no-op so it cannot run again, and emits true.
 */
package app.notifications2

class ClearPendingActionCoroutine(
    private val owner: NotificationTopicsViewModel
) {
    suspend fun invokeSuspend() {
        if (owner.notificationPermissionStatusProvider.areNotificationsEnabled()) {
            owner.pendingAction.invoke()
            owner.pendingAction = {}
            owner.enabledStateCopy.emit(true)
        }
    }
}
