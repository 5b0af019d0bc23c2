/*
 * Reacts to each LoginStatus for the main activity by first recording it as a LoginStateChange.
 * For AUTHENTICATED or BAD_REQUEST it then passes the activity and a directions object to c_2.y
 * and finishes the activity. Any other status is only recorded.
 */
package app.auth

import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AnalyticsEventTracker
import app.events.LoginStateChange
import app.navigation.AuthenticationDirections
import auth.LoginStatus
import uk.co.meldenia.app.ui.screens.auth.AuthenticationOrigin
import uk.co.meldenia.app.ui.screens.main.main.MainActivity

internal class AuthStateHandler(
    private val activity: MainActivity
) : suspend (LoginStatus) -> Unit {

    override suspend operator fun invoke(it: LoginStatus) {
        // Throws ClassCastException if the main view model is not an AnalyticsEventTracker.
        val viewModel = activity.getMainViewModel() as AnalyticsEventTracker
        viewModel.repository.trackPageType(LoginStateChange(it))
        when (it) {
            LoginStatus.AUTHENTICATED -> {
                com.bumptech.glide.c_2.y(activity, AuthenticationDirections(AuthenticationOrigin.MAIN))
                activity.finish()
            }
            LoginStatus.BAD_REQUEST -> {
                com.bumptech.glide.c_2.y(activity, ActionOnlyNavDirections(2131361896))
                activity.finish()
                activity.finish()
            }
            else -> {}
        }
    }
}
