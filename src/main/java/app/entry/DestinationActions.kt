/*
 * Switches the user between the onboarding and main flows by starting the matching activity by
 * class name.
 */
package app.entry

import android.app.Activity
import android.content.Intent
import client.mobile.app.core.ui.navigation.flow.destinations.FlowDestination
import client.mobile.app.core.ui.navigation.flow.destinations.InMainFlow
import client.mobile.app.core.ui.navigation.flow.destinations.InOnboarding

/** Opens the activity of each flow: onboarding is LoginActivity, the main flow MainActivity. */
class DestinationActions(private val activity: Activity) {
    fun dispatch(destination: FlowDestination) {
        val name = when (destination) {
            InMainFlow -> "uk.co.meldenia.app.ui.screens.main.main.MainActivity"
            InOnboarding -> "uk.co.meldenia.app.ui.screens.login.LoginActivity"
        }
        // The activity is started with no flags, so it is stacked above the caller. The caller
        // stays open unless it finishes itself, and a mistyped class name fails only at run time.
        activity.startActivity(Intent().setClassName(activity, name))
    }
}
