/*
 * Hosts the login flow. On creation it reports a NotLoggedIn state to analytics and starts
 * collecting LoginViewModel state into updateState, which rebinds the error banner and leaves once
 * signedIn is true. Results come back through onNewIntent: a successful or skipped authentication
 * calls onAuthenticationSuccess on the same view model, and a successful registration is reported
 * to analytics before a RegisterDialog is shown.
 */
package uk.co.meldenia.app.ui.screens.login

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AnalyticsEventTracker
import animators.AnimatorHolder
import auth.LoginStatus
import auth.AuthenticationResult
import base.AnalyticsHost
import app.entry.BaseActivity
import app.ui.bindings.FrameContainerBinding
import app.events.LoginStateChange
import app.events.RegistrationComplete
import extras.IntentExtras
import helpers.collectInComponentActivity
import login.LoginViewModel
import register.RegisterCancelled
import register.RegisterDialog
import register.RegisterResult
import register.RegisterSuccess
import uk.co.meldenia.app.R
import kotlin.LazyThreadSafetyMode

class LoginActivity : BaseActivity(), AnalyticsHost {

    lateinit var binding: FrameContainerBinding
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must come from a single thread.
     * ViewModelProvider(this) keeps the same instance across configuration changes of this
     * activity.
     */
    val viewModel: Lazy<LoginViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    /**
     * This is written on every state update with whatever the banner's bind returns, which may be
     * null.
     */
    private var errorAnimationDelegate: Animator? by AnimatorHolder(11, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // report state change for analytics on start of this activity
        (analyticsState() as AnalyticsEventTracker).analyticsRepository.dispatch(LoginStateChange(LoginStatus.NotLoggedIn))

        // start collecting UI state flow
        collectInComponentActivity(viewModel.value.state(), ::updateState)
    }

    /**
     * Called for each state the view model emits, so the banner is rebound every time, even when
     * only signedIn changed.
     */
    private fun updateState(state: LoginViewModel.State) {
        errorAnimationDelegate = binding.errorBanner.bind(state.errorViewState) {
            viewModel.value.dismissError()
        }
        // Signed in: on to the main flow, and this activity finishes so back does not return here.
        if (state.signedIn) {
            com.bumptech.glide.c_2.y(this, ActionOnlyNavDirections(R.id.mainActivity))
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Both extras are read independently, and either may be absent and so null. One intent can
        // carry both, and each when below handles its own extra.
        val authenticationResult: AuthenticationResult? =
            IntentExtras.getSerializable(intent, "authentication_result", AuthenticationResult::class.java)
        val registerResult: RegisterResult? =
            IntentExtras.getSerializable(intent, "register_result_key", RegisterResult::class.java)

        when (authenticationResult) {
            AuthenticationResult.CANCELLED -> {
                // ignored
            }

            // A skipped sign-in completes it too, as MainActivity takes it.
            AuthenticationResult.SUCCESS, AuthenticationResult.SKIPPED -> {
                viewModel.value.onAuthenticationSuccess()
            }

            null -> {
                // display no messages
            }
        }
        when (registerResult) {
            is RegisterSuccess -> {
                (analyticsState() as AnalyticsEventTracker).analyticsRepository.dispatch(RegistrationComplete(registerResult.method))
                // The dialog is shown with a null tag, so it cannot later be found by tag.
                RegisterDialog().show(supportFragmentManager, null)
            }
            is RegisterCancelled -> {
                // display no messages
            }
            null -> {
                // display no messages
            }
        }
    }
}
