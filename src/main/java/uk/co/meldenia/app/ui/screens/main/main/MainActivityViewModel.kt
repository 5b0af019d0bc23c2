/*
 * Builds MainActivity's state from injected services at construction: it restores any pending
 * shortcut from saved state, starts the update checker and derives the kill switch by comparing
 * each update state with AppVersionDiscrepancy. events merges two sources: connectivity values
 * wrapped as MainEventError, minus the first value each collector sees, and the navigation events
 * emitted here.
 */
package uk.co.meldenia.app.ui.screens.main.main

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigDiscrepancy
import app.config.UpdateChecker
import app.main.MainEvent
import app.main.MainEventError
import app.main.MainEventNone
import app.storage.SessionManager
import errors.ErrorEventsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * MainActivity's state: the session, the sign-in results it receives, the shortcut it was opened
 * with, the bottom navigation's visibility, the connection events and the kill switch.
 */
class MainActivityViewModel(
    val sessionRepository: SessionManager,
    val updateChecker: UpdateChecker,
    errorEventsRepository: ErrorEventsRepository,
    analytics: Analytics,
    savedState: SavedStateHandle,
) : ViewModel() {

    val authenticationHandler = AuthenticationHandler()

    /** Holds the shortcut named by the `shortcut` extra of the intent (res/xml/shortcuts.xml). */
    val shortcutHandler = ShortcutHandler(analytics).apply {
        // A saved name that matches no Shortcut constant makes valueOf throw
        // IllegalArgumentException; an absent key leaves the shortcut null.
        pendingShortcut = savedState.get<String>("shortcut")?.let { ShortcutHandler.Shortcut.valueOf(it) }
    }

    /**
     * Starts true; callers see only the read-only StateFlow type.
     */
    val isBottomNavigationVisible: StateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Buffers one event for a slow collector; with no collector, emissions are dropped.
     */
    private val navigationEvents = MutableSharedFlow<MainEvent>(extraBufferCapacity = 1)

    /** Connection changes after the first state (as the banner shows them), and returns home. */
    val events: Flow<MainEvent> = merge(
        errorEventsRepository.connectivity.drop(1).map { MainEventError(it) },
        navigationEvents,
    )

    /** True once the config asks for a newer app than this one (the kill switch). */
    val isKillSwitchOn: Flow<Boolean> = updateChecker.updateState.map { it == ConfigDiscrepancy.AppVersionDiscrepancy }

    init {
        // The main shell's start runs the update check that the kill switch follows.
        updateChecker.start()
    }

    /** A failed sign-in leaves the member on the home tab. */
    fun onAuthenticationFailed() {
        // tryEmit never suspends: if the buffer is full, the event is lost and the call returns
        // false.
        navigationEvents.tryEmit(MainEventNone)
    }
}
