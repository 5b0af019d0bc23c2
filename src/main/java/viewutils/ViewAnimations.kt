/*
 * Builds unstarted property animators for a view and chains interpolators.
 */
package viewutils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View

/** Animators of one view property each, from where the view is to the given value. */
object ViewAnimations {
    /**
     * Two animators, X and Y, so a caller must play both together to keep the aspect.
     */
    fun scale(view: View, scale: Float): List<Animator> =
        listOf(ObjectAnimator.ofFloat(view, View.SCALE_X, scale), ObjectAnimator.ofFloat(view, View.SCALE_Y, scale))

    fun fade(view: View, alpha: Float): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, alpha)

    fun translateX(view: View, x: Float): Animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, x)

    fun translateY(view: View, y: Float): Animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, y)
}

/** Applies [interpolators] one after another: each maps the output of the one before. */
class CompositeInterpolator(private val interpolators: List<TimeInterpolator>) : TimeInterpolator {
    /**
     * Folds left to right: with two AccelerateInterpolators (t squared), 0.5 becomes 0.25 then
     * 0.0625; an empty list returns the input unchanged.
     */
    override fun getInterpolation(input: Float): Float = interpolators.fold(input) { value, it -> it.getInterpolation(value) }
}
