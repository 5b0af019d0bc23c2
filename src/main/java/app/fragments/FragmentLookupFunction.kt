/*
 * A zero-argument callback whose kind selects one of two jobs, both using the boolean arg2. Kind 0
 * treats arg as a HostFragment, collects the navHostFragment inside each child fragment's own
 * child manager, and returns whether NavHostHelper.handle accepts any of them. Other kinds wrap
 * every topic with arg2 into a TopicEvent, store the list and launch an update with it.
 */
package app.fragments

import app.R
import app.navigation.HostFragment
import app.navigation.NavHostHelper
import app.notifications2.NotificationTopicsViewModel
import app.salesforce.TopicEvent
import kotlinx.coroutines.launch

class FragmentLookupFunction(private val arg: Any, private val arg2: Boolean, private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val arg = arg as HostFragment
                // Nav hosts nested inside the host's child fragments
                val arr = arg.childFragmentManager.fragments.mapNotNull {
                    it.childFragmentManager.findFragmentById(R.id.navHostFragment)
                }.filterIsInstance<HostFragment>()
                (arr.isNotEmpty() && arr.any { NavHostHelper.handle(arg2, it) })
            }
            else -> {
                @Suppress("UNCHECKED_CAST") (arg as NotificationTopicsViewModel).apply {
                    val list = topicsProvider().map { topic ->
                        TopicEvent(
                            topic = topic,
                            arg2
                        )
                    }
                    // topicItems is set at once, before the launched update runs.
                    topicItems = list

                    scope.launch { update(list) }
                }
                Unit
            }
        }
    }
}
