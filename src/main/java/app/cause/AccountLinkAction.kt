/*
 * Serves as a no-argument callback: on invoke it dispatches a profile analytics event, then passes
 * a WebPage to c_2.z along with the fragment, built from a URL string resource; type 0 opens the
 * scheme process link and any other type the charity details link.
 */
package app.cause

import app.analytics.AnalyticsEventTracker
import app.events.ProfileEvents
import app.navigation.WebPage
import com.bumptech.glide.c_2
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.AccountFragment

class AccountLinkAction(val self : AccountFragment, val type : Int) : () -> Unit {

    override fun invoke() {
        when(type) {
            0 -> {
                (self.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(ProfileEvents.SCHEME_LINK_CLICKED)
                c_2.z(self, WebPage(self.getString(R.string.scheme_process_url)))
            }
            else -> {
                (self.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(ProfileEvents.CHARITY_LINK_CLICKED)
                c_2.z(self, WebPage(self.getString(R.string.charity_details_url)))
            }
        }
    }

}
