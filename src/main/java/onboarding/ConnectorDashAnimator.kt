/*
 * Shifts a view's dash pattern on each animation frame, setting the paint's dash phase to scale
 * times the animated value, then invalidating so the view redraws.
 */
package onboarding

import android.animation.ValueAnimator
import android.graphics.DashPathEffect
import uk.co.meldenia.app.ui.screens.login.onboarding.OnboardingConnectorView

class ConnectorDashAnimator(
    private val view: OnboardingConnectorView,
    private val intervals: FloatArray,
    private val scale: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.paint.pathEffect = DashPathEffect(intervals, scale * animator.animatedValue as Float)
        view.invalidate()
    }
}
