/*
 * Each call returns a new MutableStateFlow of enabled topics for index 0, disabled topics
 * otherwise.
 */
package app.storage

import kotlinx.coroutines.flow.MutableStateFlow

class TopicSetSupplier(
  private val repository: NotificationStorage,
  private val index: Int
) : () -> Any {
  override fun invoke(): Any = when (index) {
    0 -> MutableStateFlow(repository.getEnabledTopics())
    else -> MutableStateFlow(repository.getDisabledTopics())
  }
}
