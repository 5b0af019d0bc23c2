/*
 * An activity-result callback that closes its registration activity once the launched activity
 * returns.
 */
package registrationfeature

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import uk.co.meldenia.app.ui.screens.login.registration.RegistrationActivity

/**
 * Kind 0: the registration tab came back to [activity] without a return link (a return link
 * starts a new RegistrationActivity), so the screen closes and the login screen beneath shows.
 */
class RegistrationCallback(
    val kind: Int,
    val activity: RegistrationActivity,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Finishes whatever the result code or data, so a cancelled return and a completed return
        // both close the screen.
        activity.finish()
    }
}
