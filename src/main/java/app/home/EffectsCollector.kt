package app.home

import com.bumptech.glide.c_2
import uk.co.meldenia.app.engine.membership.MembershipPopUpMessageType
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.HomeFragment

/**
 * Opens the membership pop-up that the view model's events name (as NotificationEventHandler case 6).
 */
class EffectsCollector(private val fragment: HomeFragment) {
    suspend fun collect() {
        // Suspends for as long as events are collected, so the caller's scope sets its lifetime.
        fragment.viewModel().events.collect { event ->
            // Each pop-up event opens the pop-up of its message type.
            c_2.z(fragment, ActionFragmentHomeToHomePopUpMessagingFragment(MembershipPopUpMessageType.valueOf(event.name)))
        }
    }
}
