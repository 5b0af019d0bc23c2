package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/** View animations the screens share. */
object AnimationUtils2 {
    /** Fades the view out from its current alpha to 0, started at once; returns the running animator. */
    fun fadeOut(view: View): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f).apply { start() }

    /** An unstarted animator moving the view's translationY from where it is to [toY]. */
    fun createTranslationAnimator(view: View, toY: Float): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.translationY, toY)

    /** An unstarted animator moving the view's translationX from where it is to [toX]. */
    fun translationXAnimator(view: View, toX: Float): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.translationX, toX)
}
