package app.notifications2

import app.alteza.ClearLambda

class ClearPendingActionCoroutine(
    private val owner: NotificationTopicsViewModel
) {
    suspend fun invokeSuspend() {
        // Without granted permission the pending action stays queued and nothing is emitted.
        if (owner.permissionStatusProvider.status.isGranted()) {
            owner.pendingAction.invoke()
            // Replaced after running so the same action does not run twice.
            owner.pendingAction = ClearLambda(26)
            owner.enabledState.emit(true)
        }
    }
}
