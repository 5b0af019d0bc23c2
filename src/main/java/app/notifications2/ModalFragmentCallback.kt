/*
 * Runs one of five actions of the offers notifications modal, chosen by id, when invoked with no
 * arguments. Id 0 returns a value computed from the start screen. The other ids call back on the
 * fragment, record analytics, update the view model or navigate, and then return Unit.
 */
package app.notifications2

import app.events.ProfileEvents
import app.events.TabEvents
import app.di.NotificationTopics as TopicType
import app.navigation.IconFactory
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationStartScreen
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationsModalFragment

class AnalyticsEventTracker(
    private val fragment: OffersNotificationsModalFragment,
    private val id: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                // This when is an expression with no else, so these three start screens cover
                // every value; both full-list screens map to ALL_TOPICS.
                val display =
                    when (fragment.getStartArgs().startScreen) {
                        OffersNotificationStartScreen.ALL_TOPICS,
                        OffersNotificationStartScreen.CUSTOMISE_ALL_TOPICS -> TopicType.ALL_TOPICS
                        OffersNotificationStartScreen.CUSTOMISE_NEW_TOPICS -> TopicType.NEW_TOPICS
                    }
                return com.bumptech.glide.c_2.B(display)
            }

            1 -> {
                fragment.onBackPressed(false)
                return Unit
            }

            // Records the confirmation, gives the current selection to the enable and disable use
            // cases, and only then navigates.
            2 -> {
                fragment.getAnalytics().track(ProfileEvents.TOPICS_CONFIRMED)
                fragment.getViewModel().applyTopicChanges()
                IconFactory.findNavController(fragment).q()
                return Unit
            }

            3 -> {
                fragment.view?.announceForAccessibility(fragment.getString(2132017341))
                fragment.getAnalytics().track(TabEvents.SHEET_OPENED)
                // Writing the flow directly has the same effect as the view model's showSheet().
                fragment.getViewModel().showSheetState.value = true
                return Unit
            }

            else -> {
                // Any id other than 0 to 3 lands here. Changes are always applied first, and only
                // the analytics event depends on the start screen, since both branches call q().
                fragment.getViewModel().applyTopicChanges()
                when (fragment.getStartArgs().startScreen) {
                    OffersNotificationStartScreen.ALL_TOPICS,
                    OffersNotificationStartScreen.CUSTOMISE_ALL_TOPICS -> {
                        fragment.getAnalytics().track(TabEvents.ALL_TOPICS_SAVED)
                        IconFactory.findNavController(fragment).q()
                    }

                    OffersNotificationStartScreen.CUSTOMISE_NEW_TOPICS -> {
                        fragment.getAnalytics().track(ProfileEvents.NEW_TOPICS_SAVED)
                        IconFactory.findNavController(fragment).q()
                    }
                }
                return Unit
            }
        }
    }
}
