package app.screen

import app.notifications.DispatchingThunk

/**
 * Callbacks raised by the sign-in screen content, one per user action.
 */
data class SignInScreenInteractions(
    val onLoadingComplete: Function0<Unit>,
    val onTryAgainClicked: DispatchingThunk,
    val onSignOutClicked: StreaksRepository,
    val onBecomeMemberClicked: DispatchingThunk,
)
