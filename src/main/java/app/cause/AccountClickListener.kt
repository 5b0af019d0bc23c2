/*
 * Turns a tap on the account fragment into one of four actions chosen by the type fixed at
 * construction: type 2 starts sign-in through the fragment's view model, and the others track an
 * analytics event and then hand a ToastMessage to c_2.z along with the fragment.
 */
package app.cause

import android.view.View
import app.analytics.AnalyticsEventTracker
import app.events.BannerEvents
import app.events.MenuEvents
import app.navigation.ToastMessage
import com.bumptech.glide.c_2
import uk.co.meldenia.app.ui.screens.main.account.AccountFragment

class AccountClickListener(val self : AccountFragment, val type : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                (self.analytics as AnalyticsEventTracker).tracker.track(BannerEvents.BENEFITS_CLICKED)
                c_2.z(self, ToastMessage(2131361848))
            }
            1 -> {
                (self.analytics as AnalyticsEventTracker).tracker.track(MenuEvents.FEEDBACK_CLICKED)
                c_2.z(self, ToastMessage(2131361848))
            }
            2 -> {
                self.viewModel.signIn()
            }
            else -> {
                (self.analytics as AnalyticsEventTracker).tracker.track(BannerEvents.RECEIPTS_CLICKED)
                // Every type other than 0, 1 or 2, negatives included, ends up here, with a
                // different message id from the one types 0 and 1 share.
                c_2.z(self, ToastMessage(2131361849))
            }
        }
    }

}
