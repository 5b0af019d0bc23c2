/*
 * Turns the activity lifecycle into two callbacks for a web redirect round trip. A link from the
 * launching or a new intent is consumed on the next resume, so each link is delivered only once. A
 * resume after a pause with no link waiting counts as the user coming back without a result.
 */
package app.entry

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import uk.co.meldenia.app.ui.screens.auth.AuthenticationOrigin

/**
 * A screen that sends the user to a web page and waits for the page's redirect deep link: a link
 * that comes in by intent goes to [onDeepLink], a return to the screen without one to
 * [onResumeWithoutData]. [finishWithResult] hands the result to the screen of [origin].
 */
abstract class AuthRedirectActivity<T> : BaseActivity() {
    var origin: AuthenticationOrigin = AuthenticationOrigin.MAIN

    /** Opens the web page (a custom tab) for a result; its return is taken in [onResume]. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private var deepLink: Uri? = null
    /**
     * This flag is set on the first pause and never cleared. As a result, the first resume after
     * creation, before any pause, calls neither callback.
     */
    private var left = false

    abstract fun populateIntent(data: T, intent: Intent)

    abstract fun onResumeWithoutData()

    abstract fun onDeepLink(result: Uri)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deepLink = intent.data
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onNewIntent runs before onResume, so a link that arrives while the activity is open is
        // seen by that resume.
        deepLink = intent.data
    }

    override fun onPause() {
        super.onPause()
        left = true
    }

    override fun onResume() {
        super.onResume()
        val link = deepLink
        // The link is cleared before dispatch so that a later resume does not deliver it again.
        deepLink = null
        when {
            link != null -> onDeepLink(link)
            left -> onResumeWithoutData()
        }
    }

    /** Opens the screen of [origin] again with the result and closes this one. */
    fun finishWithResult(data: T) {
        val screen = when (origin) {
            AuthenticationOrigin.MAIN -> "uk.co.meldenia.app.ui.screens.main.main.MainActivity"
            AuthenticationOrigin.LOGIN -> "uk.co.meldenia.app.ui.screens.login.LoginActivity"
            // The sign-in hub (SignInActivity) opens the account upgrade with this origin.
            AuthenticationOrigin.LOADING -> "uk.co.meldenia.app.ui.screens.main.signin.SignInActivity"
        }
        // CLEAR_TOP with SINGLE_TOP reuses the origin screen if it is already in the task. It
        // removes whatever sits above that screen and hands it this intent through onNewIntent.
        val intent = Intent().setClassName(this, screen)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        populateIntent(data, intent)
        startActivity(intent)
        finish()
    }
}
