package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/** View animations the screens share. */
object AnimationUtils2 {
    /** Fades the view out from its current alpha to 0, started at once; returns the running animator. */
    fun fadeOut(view: View): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f).apply { start() }
}
