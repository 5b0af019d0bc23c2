/*
 * Dispatches a two-argument callback by classId for several unrelated screens: 0 builds the
 * sign-in logout dialog, 1 reacts to a bottom sheet state change, 2 records and applies a
 * notification topic toggle, and any other value forwards a remote config result. The owner is
 * cast to the type each case expects, so a classId that does not match its owner fails with a
 * ClassCastException. Only case 0 returns a meaningful value; the others return Unit.
 */
package app.screen

import android.app.AlertDialog
import app.analytics.DefaultAnalyticsEventTracker
import app.animation.AnimationUtils2
import app.dialogs.ActionClickListener as DialogActionListener
import app.events.NotificationToggle
import app.salesforce.Topic
import com.google.android.material.bottomsheet.BottomSheetBehavior
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseFilterFragment
import uk.co.meldenia.app.ui.screens.main.offers.notifications.CustomiseNotificationModalCoopLiveFragment
import uk.co.meldenia.app.ui.screens.main.signin.SignInFragment
import remoteconfig.RemoteConfigManager

class SignInDialogAction(
    val classId: Int,
    val owner: Any
) : Function2<Any?, Any?, Any> {

    override fun invoke(first: Any?, second: Any?): Any {
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onLogoutClicked: Function0<Unit> = first as Function0<Unit>
                @Suppress("UNCHECKED_CAST")
                val onCancelClicked: Function0<Unit> = second as Function0<Unit>
                val fragment: SignInFragment = owner as SignInFragment

                // The dialog is only created here, not shown. The second argument drives the
                // positive button and the first drives the negative one, and each is wrapped with
                // a different listener id.
                val dialog: AlertDialog =
                    AlertDialog.Builder(fragment.activity)
                        .setTitle(2132017483)
                        .setPositiveButton(
                            2132017302,
                            DialogActionListener(onCancelClicked, 0),
                        )
                        .setNegativeButton(
                            2132017310,
                            DialogActionListener(onLogoutClicked, 1)
                        )
                        .create()
                return dialog
            }
            1 -> {
                first as BottomSheetBehavior<*>
                val state = second as Int
                val fragment = owner as CauseFilterFragment
                // Hide the shadow once the sheet is hidden while it is still fully visible
                if (fragment.isAdded && state == 5 && fragment.binding.bottomSheetShadow.alpha == 1.0f) {
                    val bottomSheetShadow = fragment.binding.bottomSheetShadow
                    AnimationUtils2.fadeOut(bottomSheetShadow)
                }
                return Unit
            }
            2 -> {
                val topic = first as Topic
                val enabled = second as Boolean
                val fragment = owner as CustomiseNotificationModalCoopLiveFragment
                // The tracker is cast to the default implementation to reach its analytics object.
                // The event is tracked before the view model update, and both use the same topic
                // and flag.
                val tracker = fragment.analyticsEventTracker as DefaultAnalyticsEventTracker
                val event = NotificationToggle(topic, enabled)
                tracker.analytics.track(event)
                fragment.viewModel.setTopicEnabled(topic, enabled)
                return Unit
            }
            else -> {
                // The remote config fetch outcome, handled by the manager's own listener.
                val remoteConfig = owner as RemoteConfigManager
                // A null exception is passed through unchanged, while a first argument that is not
                // a Boolean throws.
                remoteConfig.realtimeListener(first as Boolean, second as Exception?)
                return Unit
            }
        }
    }
}
