/*
 * Records a topic's new selected flag by deriving a new list from the current items and a
 * TopicEvent, storing it on the view model, then launching a coroutine that publishes it.
 */
package app.notifications2

import app.salesforce.Topic
import app.salesforce.TopicEvent
import com.google.common.util.concurrent.b_2
import kotlinx.coroutines.launch

class ToggleTopicAction(
    private val owner: NotificationTopicsViewModel,
    private val topic: Topic,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        val topics = b_2.S(
            owner.topicItems,
            TopicEvent(
                topic = topic,
                selected = enabled
            ),
            { it.topic === topic }
        )
        owner.topicItems = topics

        owner.getScope().launch { UpdateTopicsCoroutine(owner, topics).invokeSuspend() }
    }
}
