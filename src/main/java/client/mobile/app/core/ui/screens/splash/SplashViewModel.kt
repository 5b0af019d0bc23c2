/*
 * Picks the opening route once, from the login state at construction.
 */
package client.mobile.app.core.ui.screens.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.AuthManager
import auth.LoginStatus

/** Decides where the app opens: the main flow when signed in (NEXT), otherwise onboarding (BACK). */
class SplashViewModel(authManager: AuthManager) : ViewModel() {
    enum class Navigation { NEXT, BACK }

    /**
     * Never updated afterwards; any status but LoggedIn, null included, gives BACK.
     */
    val navigation: LiveData<Navigation?> = MutableLiveData(
        if (authManager.authState.value == LoginStatus.LoggedIn) Navigation.NEXT else Navigation.BACK
    )
}
