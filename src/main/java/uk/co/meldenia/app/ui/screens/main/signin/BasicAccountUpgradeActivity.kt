/*
 * Runs the basic account upgrade in a Custom Tab and turns its outcome into a result. onCreate
 * takes the origin from the navigation arguments and, on first creation only, opens the upgrade
 * URL through the base class's resultLauncher. A returning deep link with no error query parameter
 * counts as success; with one, it counts as an abort carrying that error; resuming with no data
 * counts as an abort without one. Each outcome is dispatched to analytics and then passed to
 * finishWithResult. populateIntent stores a result under the extra that SignInActivity reads.
 */
package uk.co.meldenia.app.ui.screens.main.signin

import app.analytics.AnalyticsEventTracker
import app.entry.AuthRedirectActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.navArgs
import app.events.BasicAccountUpgradeAborted
import app.events.ProfileEvents
import app.screen.AbortedState
import app.screen.BasicAccountUpgradeActivityArgs
import login.BasicAccountUpgradeSuccess
import app.screen.ParcelableHolder
import base.AnalyticsHost
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.navigation.ChromeCustomTabsNavigator

class BasicAccountUpgradeActivity : AuthRedirectActivity<ParcelableHolder>(), AnalyticsHost {

    /**
     * Despite its name this holds the navigation arguments, read lazily from the intent on first
     * access in onCreate.
     */
    val viewModel by navArgs<BasicAccountUpgradeActivityArgs>()

    override fun populateIntent(data: ParcelableHolder, intent: Intent) {
        intent.putExtra("basic_account_upgrade_result", data)
    }

    override fun onResumeWithoutData() {
        (analyticsState() as AnalyticsEventTracker).analyticsRepository.dispatch(
            BasicAccountUpgradeAborted(null)
        )
        finishWithResult(
            AbortedState(null)
        )
    }

    override fun onDeepLink(data: Uri) {
        // For example, a redirect ending in ?error=cancelled yields AbortedState("cancelled"),
        // while a redirect with no error parameter is a success.
        when (val error = data.getQueryParameter("error")) {
            null -> {
                (analyticsState() as AnalyticsEventTracker).analyticsRepository.dispatch(
                    ProfileEvents.BASIC_ACCOUNT_UPGRADE_SUCCESS
                )
                finishWithResult(BasicAccountUpgradeSuccess)
            }
            else -> {
                (analyticsState() as AnalyticsEventTracker).analyticsRepository.dispatch(
                    BasicAccountUpgradeAborted(error)
                )
                finishWithResult(AbortedState(error))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every creation, including recreation, since the arguments stay in the intent.
        origin = viewModel.origin

        // Only open the upgrade page on first creation, not after a configuration change.
        if (savedInstanceState == null) {
            ChromeCustomTabsNavigator(this, resultLauncher).openUrl(
                getString(R.string.basic_account_upgrade_url)
            )
        }
    }
}
