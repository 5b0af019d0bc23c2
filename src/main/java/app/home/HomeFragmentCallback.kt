/*
 * Runs one of three fragment actions chosen by kind. Kind 0 launches StreaksRepositoryImpl on the
 * home view model's scope. Kind 1 tracks the membership pop-up click, then passes the pop-up
 * directions to c_2.z. Any other kind launches PageStateRefresher.
 */
package app.home

import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AnalyticsEventTracker
import app.events.BannerEvents
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.HomeFragment

class HomeFragmentCallback(
    val fragment: HomeFragment,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        with (fragment) {
            when (kind) {
                0 -> homeViewModel.let {
                    it.scope.launch { StreaksRepositoryImpl(it).invoke() }
                }
                1 -> {
                    val analytics = this.viewModel as AnalyticsEventTracker
                    analytics.analyticsRepository.track(BannerEvents.membershipPopUpClicked)
                    c_2.z(this, ActionOnlyNavDirections(R.id.homeToMembershipPopUp))
                }
                else -> homeViewModel.let {
                    it.scope.launch { PageStateRefresher(it).refresh() }
                }
            }
        }
    }
}
