package app.home

import app.notifications.NotificationEventHandler
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.HomeFragment

/**
 * Sends view model events to the notification handler for the fragment.
 */
class EffectsCollector(private val fragment: HomeFragment) {
    suspend fun collect() {
        // Suspends for as long as events are collected, so the caller's scope sets its lifetime.
        fragment.homeViewModel.events.collect(NotificationEventHandler(6, fragment))
    }
}
