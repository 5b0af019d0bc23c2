/*
 * Holds the state that the prompt collector reads and writes: the pending topic, a prompt-shown
 * flag and a stream of prompt actions, each exposed read-only as a StateFlow or SharedFlow. Its
 * own coroutine scope lives until the view model is cleared.
 */
package app.notifications

import androidx.lifecycle.ViewModel
import app.salesforce.PushNotificationRepository
import app.salesforce.Topic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class NotificationPromptViewModel(val pushNotificationRepository: PushNotificationRepository, val notificationPermissionStatusProvider: NotificationPermissionStatusProvider, val notificationPromptUseCase: NotificationPromptUseCase) : ViewModel() {
    /**
     * This scope is built directly on Dispatchers.Default and not on viewModelScope; it is
     * cancelled in onCleared.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    val permissionStatusFlow: StateFlow<Set<Topic>> = pushNotificationRepository.permissionStatus
    /**
     * The collector writes this before each status check and resets it to null only once the
     * subscribe call returns.
     */
    var pendingRequest: Topic? = null
    val promptShownState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val promptShownFlow: StateFlow<Boolean> = promptShownState
    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the event,
     * and events emitted with no collector are dropped.
     */
    val promptEvents: MutableSharedFlow<NotificationPromptAction> = MutableSharedFlow()
    val promptEventsFlow: SharedFlow<NotificationPromptAction> = promptEvents

    override fun onCleared() {
        coroutineScope.cancel()
        super.onCleared()
    }
}
