/*
 * Routes the user on from the splash screen: when the view model emits NEXT the main flow is
 * dispatched, when it emits BACK onboarding is dispatched, and in both cases the activity
 * finishes.
 */
package uk.co.meldenia.app.ui.screens.splash

import androidx.lifecycle.Observer

import app.entry.BaseActivity
import client.mobile.app.core.ui.navigation.flow.destinations.InMainFlow
import client.mobile.app.core.ui.navigation.flow.destinations.InOnboarding
import client.mobile.app.core.ui.screens.splash.SplashViewModel
import client.mobile.app.core.util.lifecycle.livedata.observeWith

import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {
    private val viewModel: SplashViewModel by viewModel()

    companion object {
        const val RESULT_CODE = 0
    }

    private val navigationObserver = Observer<SplashViewModel.Navigation?> {
        // Null or any other value does nothing, leaving the activity open.
        when (it) {
            SplashViewModel.Navigation.NEXT -> {
                dstActions.dispatch(InMainFlow)
                finish()
            }
            SplashViewModel.Navigation.BACK -> {
                dstActions.dispatch(InOnboarding)
                finish()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.navigation.observeWith(this, navigationObserver)
    }
}
