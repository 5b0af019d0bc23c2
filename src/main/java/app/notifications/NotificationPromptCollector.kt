/*
 * Records the topic as pending, then branches on the ordinal of the use case's prompt status to
 * emit a prompt event, mark the prompt as shown, or subscribe at once.
 */
package app.notifications

import app.salesforce.Topic
import kotlinx.coroutines.CoroutineScope

class NotificationPromptCollector(val viewModel: NotificationPromptViewModel, val topic: Topic) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Set before branching so the topic stays pending in every case except ordinal 3, which
        // clears it after subscribing.
        viewModel.pendingRequest = topic
        when (viewModel.notificationPromptUseCase.promptStatus().ordinal) {
            0 -> {
                viewModel.promptEvents.emit(NotificationPromptAction.PromptDenial)
            }
            1 -> {
                viewModel.promptEvents.emit(NotificationPromptAction.ShowPrompt)
            }
            2 -> {
                viewModel.promptShownState.value = true
            }
            3 -> {
                viewModel.pushNotificationRepository.subscribe(listOf(topic))
                viewModel.pendingRequest = null
            }
            else -> {
                // Reached by any ordinal above 3.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
