/*
 * show fades the four views to full opacity over DURATION and posts the connector step to run once
 * that fade ends. onShowImmediately sets the same end state at once. Both reach the views through
 * fragment.binding, but only show first checks that the fragment is added.
 */
package login

import android.view.View
import app.login.initial.ConnectorPositionAction
import uk.co.meldenia.app.ui.screens.login.InitialLoginFragment

/**
 * The entrance of the onboarding screen: the carousel, its indicator and the two labels fade in
 * from the transparent start InitialLoginFragment gives them, then the connector is revealed.
 */
class AnimationHelper(private val fragment: InitialLoginFragment) {

    private fun views(): List<View> = with(fragment.binding) {
        listOf(viewPager, onboardingPagerIndicator, textAlreadySignInLabel, textCreateAccountLabel)
    }

    fun show() {
        if (!fragment.isAdded) return
        views().forEach { it.animate().alpha(1f).setDuration(DURATION).start() }
        // The delay equals the fade's duration, so the connector is revealed just as the views
        // become fully opaque.
        fragment.binding.root.postDelayed(ConnectorPositionAction(fragment, 1)::invoke, DURATION)
    }

    /** Shows everything at once, without the fade. */
    fun onShowImmediately() {
        views().forEach { it.alpha = 1f }
        ConnectorPositionAction(fragment, 1).invoke()
    }

    private companion object {
        const val DURATION = 300L
    }
}
