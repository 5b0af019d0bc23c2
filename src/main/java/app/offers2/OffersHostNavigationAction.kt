/*
 * Wraps one offers host navigation as a no-argument callback, with index choosing the action run
 * on each invocation. Indices 0 and 1 switch the main activity's bottom navigation to another tab,
 * 2 opens the notifications modal on all topics, and any other index opens it on customising new
 * topics. The host fragment is kept so the action reaches its activity or navigates from it when
 * invoked.
 */
package app.offers2

import com.google.android.material.bottomnavigation.BottomNavigationView
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.main.MainActivity
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationStartScreen
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersHostFragment

class OffersHostNavigationAction(private val fragment: OffersHostFragment, private val index: Int) : () -> Unit {

    override fun invoke() {
        // Any index other than 0, 1 or 2, negative ones included, selects the customise-new-topics
        // modal.
        when (index) {
            0 -> {
                // Select the card tab in the host activity's bottom navigation
                com.bumptech.glide.d_2.D(fragment)?.let { hostActivity ->
                    val mainActivity = hostActivity as MainActivity
                    // The cast throws if the host activity is not a MainActivity; if the
                    // bottomNavigation view is not found, the selected tab stays unchanged.
                    mainActivity.findViewById<BottomNavigationView>(R.id.bottomNavigation)?.selectedItemId = R.id.nav_card
                }
            }
            1 -> {
                // Select the healthcare tab in the host activity's bottom navigation
                com.bumptech.glide.d_2.D(fragment)?.let { hostActivity ->
                    val mainActivity = hostActivity as MainActivity
                    mainActivity.findViewById<BottomNavigationView>(R.id.bottomNavigation)?.selectedItemId = R.id.nav_healthcare
                }
            }
            2 -> {
                // Open the offers notifications modal on all topics
                val startScreen = OffersNotificationStartScreen.ALL_TOPICS
                com.bumptech.glide.c_2.z(
                    fragment,
                    ActionOffersHostToOffersNotificationsModalFragment(
                        startScreen
                    )
                )
            }
            else -> {
                // Open the offers notifications modal on customising new topics
                val startScreen = OffersNotificationStartScreen.CUSTOMISE_NEW_TOPICS
                com.bumptech.glide.c_2.z(
                    fragment,
                    ActionOffersHostToOffersNotificationsModalFragment(
                        startScreen
                    )
                )
            }
        }
    }
}
