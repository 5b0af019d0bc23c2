/*
 * Holds the notification-topic selection and applies it. The list starts as the provider's topics,
 * each marked selected when storage has it enabled, and one topic may be preselected.
 * setTopicSelected rewrites the list, and applyTopicChanges sends the selected topics to one use
 * case and the rest to the other. invoke checks the prompt status and then runs the caller's
 * action, asks the screen to request permission or open settings, or keeps the action pending
 * until clearPendingAction finds notifications allowed.
 */
package app.notifications2

import app.notifications.NotificationPermissionStatusProvider
import app.notifications.NotificationPromptUseCase
import app.salesforce.Topic
import app.salesforce.TopicEvent
import app.salesforce.TopicsProvider
import app.storage.NotificationStorage
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NotificationTopicsViewModel(
    internal val notificationPermissionStatusProvider: NotificationPermissionStatusProvider,
    private val enableTopicsUseCase: PushNotificationDependencies,
    private val disableTopicsUseCase: PushNotificationHolder,
    private val notificationStorage: NotificationStorage,
    private val topicsProvider: TopicsProvider,
    private val notificationPromptUseCase: NotificationPromptUseCase,
    topic: Topic?,
    scope: CoroutineScope
) : ScopedViewModel(scope) {

    /**
     * Storage is read once, at construction, so later changes to the stored enabled topics are not
     * reflected here.
     */
    internal var topicItems: List<TopicEvent> = topicsProvider.getTopics().map {
        TopicEvent(
            topic = it,
            selected = notificationStorage.enabledTopicsState.value.contains(it)
        )
    }

    private val topicsState = MutableStateFlow(topicItems)
    /**
     * This refers to the same MutableStateFlow object and is neither a copy nor a read-only view;
     * the other Copy fields work the same way.
     */
    val topicsStateCopy = topicsState

    private val anyTopicSelected = MutableStateFlow(topicItems.any { it.selected })
    val anyTopicSelectedCopy = anyTopicSelected

    private val loadingState = MutableStateFlow(false)
    val loadingStateCopy = loadingState

    private val enabledState = MutableStateFlow(false)
    val enabledStateCopy = enabledState

    val showSheetState = MutableStateFlow(false)
    val showSheetStateCopy = showSheetState

    /**
     * With replay 0 and no buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val eventFlow = MutableSharedFlow<PromptEvent>(replay = 0)
    val eventFlowCopy = eventFlow

    internal var pendingAction: () -> Unit = {}

    // Preselects the topic passed in, unless the user toggles a topic first.
    private val collectionJob: Job? =
        topic?.let { preselected ->
            getScope().launch {
                // Declared after the flows it writes, because property initializers run in order
                // and those flows must exist before this coroutine uses them.
                topicItems = topicItems.map {
                    if (it.topic == preselected) TopicEvent(topic = it.topic, selected = true) else it
                }
                topicsState.value = topicItems
                anyTopicSelected.value = topicItems.any { it.selected }
            }
        }

    suspend operator fun invoke(shouldPrompt: Boolean, onComplete: () -> Unit) {
        if (shouldPrompt) {
            this@NotificationTopicsViewModel.pendingAction = onComplete
            // For ordinals 0, 1 and 2, onComplete stays in pendingAction and runs only later,
            // through clearPendingAction.
            val position = this@NotificationTopicsViewModel.notificationPromptUseCase.getStatus()
                .ordinal
            if (position != 0) {
                if (position == 1) {
                    this@NotificationTopicsViewModel.eventFlow.emit(PromptEvent.OpenSettings)
                } else if (position == 2) {
                    setNotificationsEnabled(true)
                } else if (position == 3) {
                    onComplete()
                    this@NotificationTopicsViewModel.pendingAction = {}
                    enabledState.value = true
                } else {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                this@NotificationTopicsViewModel.eventFlow.emit(PromptEvent.RequestPermission)
            }

        } else {
            // Without prompting, the action runs directly and pendingAction is left as it was.
            onComplete()
        }
    }

    fun applyTopicChanges() {
        // Each topic goes to exactly one list. With A selected and B not, enable gets [A] and
        // disable gets [B]. An empty topic list sends two empty lists.
        val enabledTopics = topicItems.filter { it.selected }.map { it.topic }
        enableTopicsUseCase(enabledTopics)
        val disabledTopics = topicItems.filter { !it.selected }.map { it.topic }
        disableTopicsUseCase.invoke(disabledTopics)
    }

    fun setTopicSelected(topic: Topic, selected: Boolean) {
        // Stops a preselection that is still running so it cannot overwrite this choice;
        // cancelling a finished job does nothing.
        collectionJob?.cancel()
        getScope().launch {
            // Only the entry with an equal topic changes. A topic that is not in the list leaves
            // the list unchanged.
            topicItems = topicItems.map {
                if (it.topic == topic) TopicEvent(topic = it.topic, selected = selected) else it
            }
            topicsState.value = topicItems
            anyTopicSelected.value = topicItems.any { it.selected }
        }
    }

    fun showSheet() {
        showSheetState.value = true
    }

    fun hideSheet() {
        showSheetState.value = false
    }

    fun hideLoading() {
        loadingState.value = false
    }

    /** Back from the permission prompt or the settings: once notifications are allowed, the waiting action runs. */
    fun clearPendingAction() {
        getScope().launch {
            if (notificationPermissionStatusProvider.areNotificationsEnabled()) {
                pendingAction()
                // Cleared after running, so a later return from settings does not run the action
                // again.
                pendingAction = {}
                enabledState.value = true
            }
        }
    }

    internal fun setNotificationsEnabled(enabled: Boolean) {
        getScope().launch { enabledState.value = enabled }
    }
}
