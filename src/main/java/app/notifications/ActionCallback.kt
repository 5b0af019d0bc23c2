package app.notifications

import androidx.compose.foundation.lazy.layout.u_2
import app.analytics.Analytics
import app.analytics.AnalyticsEventTracker
import app.causes.CauseListFragmentInteractions
import app.causes.CauseListViewModel
import app.causes.SelectCauseJob
import app.collections.ArrayConversions
import app.coroutines.CoroutineBuilders
import app.delegates.LazyHolder
import app.events.CauseDetailsClicked
import app.events.CauseListSelectCauseClicked
import app.events.DonateClicked
import app.events.NotificationTopicToggled
import app.format.Formatters
import app.navigation.RouteEncoding
import app.navigation.routes.DonateConfirmationScreen
import app.salesforce.Topic
import com.bumptech.glide.c_2
import com.google.common.util.concurrent.a_2
import uk.co.meldenia.app.engine.models.Cause
import uk.co.meldenia.app.ui.screens.main.settings.pushNotifications.NotificationSettingsFragment

/**
 * Two-argument callback whose behaviour is selected by [kind].
 */
class ActionCallback(val kind: Int, val receiver: Any?, val argument: Any?) : Function2<Any?, Any?, Any?> {

	/**
	 * Every branch casts both call arguments and the two constructor values to fixed types, so a
	 * kind paired with the wrong objects fails with a ClassCastException before any event is
	 * tracked. Each branch returns Unit.
	 */
	override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
		0 -> {
			val topic = first as Topic
			val enabled = second as Boolean
			val fragment = receiver as NotificationSettingsFragment
			val viewModel = argument as NotificationSettingsViewModel
			// The toggle is recorded in analytics before the change is applied, in both the enable
			// and the disable direction.
			val tracker = fragment.analytics() as AnalyticsEventTracker
			val event = NotificationTopicToggled(topic, enabled)
			tracker.dispatcher.track(event)
			if (enabled) {
				val job = SubscribeTopicJob(viewModel, topic, null)
				// Subscribing runs as a job in the view model's scope, so invoke returns before
				// the subscription finishes.
				CoroutineBuilders.launch(viewModel.scope, null, 0, job, 3)
			} else {
				// The single topic is turned into a set twice, once for the local topic store and
				// once for the subscription client. The local removal happens before the remote
				// unsubscribe.
				val topics = arrayOf(topic)
				val repository = viewModel.repository
				val set = ArrayConversions.toSet(topics)
				repository.topicStore.remove(set)
				val set1 = ArrayConversions.toSet(topics)
				repository.subscriptionClient.unsubscribe(set1)
			}
			Unit
		}
		1 -> {
			val cause = first as Cause
			val position = second as Int
			val viewModel = receiver as CauseListViewModel
			val analyticsDelegate = argument as LazyHolder
			// Analytics is taken from the holder at call time rather than being held directly.
			val tracker = (analyticsDelegate.getValue() as Analytics) as AnalyticsEventTracker
			val id = cause.id
			val name = cause.name
			val event = CauseDetailsClicked(name, id, position)
			tracker.dispatcher.track(event)
			// The selection is handed to a job in the view model's scope, so it completes after
			// invoke returns.
			CoroutineBuilders.launch(viewModel.scope(), null, 0, SelectCauseJob(viewModel, cause, null), 3)
			Unit
		}
		2 -> {
			val cause = first as Cause
			val position = second as Int
			val fragmentInteractions = receiver as CauseListFragmentInteractions
			val analyticsDelegate = argument as LazyHolder
			val tracker = (analyticsDelegate.getValue() as Analytics) as AnalyticsEventTracker
			val id = cause.id
			val name = cause.name
			val event = CauseListSelectCauseClicked(name, id, position)
			tracker.dispatcher.track(event)
			// This differs from kind 1 in the event it records and in passing the cause straight
			// to onCauseSelected, synchronously, instead of launching a job.
			fragmentInteractions.onCauseSelected.invoke(cause)
			Unit
		}
		else -> {
			// Any kind other than 0, 1 or 2 handles a donate click. It records DonateClicked and
			// then navigates to the confirmation route.
			val amount = first as Double
			val formatted = second as String
			val analytics = receiver as Analytics
			val navigator = argument as u_2
			val tracker = analytics as AnalyticsEventTracker
			val event = DonateClicked
			tracker.dispatcher.track(event)
			val screen = DonateConfirmationScreen
			// The amount is formatted and then route-encoded, and it becomes the first path
			// segment after "donate_confirmation_screen/".
			val encodedAmount = RouteEncoding.encode(Formatters.amountFormatter.format(amount))
			// The second segment depends on formatted. If it equals the literal "{donateAmount}",
			// it is encoded and wrapped in the marker sequences. If it is empty, only the markers
			// are added, so the route ends "/%02%03". Otherwise it is simply encoded.
			c_2.x(navigator,
					a_2.s("donate_confirmation_screen/" + encodedAmount + "/"
							+ (if ("{donateAmount}" == formatted) "%02def%03" + RouteEncoding.encode(formatted)
							else if (formatted == null) "%02null%03"
							else if (formatted.length == 0) "%02%03"
							else RouteEncoding.encode(formatted))))
			Unit
		}
	}

}
