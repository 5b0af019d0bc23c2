package app.notification

import android.animation.TimeInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import androidx.compose.animation.core.y_2

/**
 * Wrapper class for converting Android [TimeInterpolator] to Compose [Easing]
 */
class TimeInterpolatorEasing(
    interpolator: AnticipateOvershootInterpolator,
) : y_2 {
    /**
     * The field is typed as the general interface, so only getInterpolation is relied on.
     */
    val interpolator: TimeInterpolator = interpolator

    /**
     * The Compose fraction is passed straight through, so an overshooting interpolator can return
     * values outside 0 to 1.
     */
    override fun a(fraction: Float): Float = interpolator.getInterpolation(fraction)
}
