/*
 * Handles the two buttons on the initial login screen, chosen by mode. Mode 0 records a login tap
 * and finds the host through the fragment tree. It then tells the activity's view model that login
 * was chosen and passes a loading-to-authentication action with origin LOGIN onward. Any other
 * mode records the registration events and passes on a registration action.
 */
package app.login.initial

import androidx.navigation.ActionOnlyNavDirections as a_2
import app.analytics.AnalyticsEventTracker
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import base.AnalyticsHost as EntryHost
import tracking.LoginScreenEvent
import tracking.RegistrationEvent
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.auth.AuthenticationOrigin
import uk.co.meldenia.app.ui.screens.login.InitialLoginFragment
import uk.co.meldenia.app.ui.screens.login.LoginActivity

class LoginButtonClickListener(val fragment: InitialLoginFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (fragment.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(LoginScreenEvent.LoginTapped)

                // Find the nearest attached parent fragment acting as host, else a live activity that is one
                var parent: Fragment? = fragment.parentFragment
                var host: EntryHost? = null
                // Each ancestor must be both a host and added, so an unattached host is skipped.
                // At the top, the activity is used only if it exists, is not destroyed and is a
                // host.
                while (true) {
                    if (parent == null) {
                        var activity: FragmentActivity? = fragment.activity
                        if (activity == null || activity.isDestroyed) {
                            activity = null
                        }
                        host = activity as? EntryHost
                        break
                    }
                    if (parent is EntryHost && parent.isAdded) {
                        host = parent
                        break
                    }
                    parent = parent.parentFragment
                }

                // With no host, the tap is still recorded but nothing else happens. The host must
                // be a LoginActivity, or the cast throws a ClassCastException.
                if (host != null) {
                    val activity = host as LoginActivity
                    activity.viewModel.value.onLoginSelected()
                    com.bumptech.glide.c_2.y(activity, ActionLoadingToAuthentication(AuthenticationOrigin.LOGIN))
                }
            }

            else -> {
                (fragment.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(RegistrationEvent.RegisterTapped)
                (fragment.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(RegistrationEvent.RegistrationStarted)
                // ActionOnlyNavDirections carries only the action id, with no arguments. Both
                // registration events are dispatched before this call.
                com.bumptech.glide.c_2.z(fragment, a_2(R.id.actionRegistration))
            }
        }

    }
}
