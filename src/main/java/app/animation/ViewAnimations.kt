/*
 * View animation helpers: an alpha animator that starts from the current value, a set that fades
 * several views in together, and a height setter.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** An animator taking this view's alpha from where it is to [alpha]. */
fun View.animateAlpha(alpha: Float): Animator = ObjectAnimator.ofFloat(this, View.ALPHA, alpha)

/**
 * Fades these item views in together, from transparent, after [startDelay], over [duration]
 * milliseconds.
 */
fun List<View>.createItemsAnimator(startDelay: Long, duration: Long): Animator =
    AnimatorSet().apply {
        // Every item starts at alpha 0 when the set plays, so items appear only as the fade runs.
        // An empty list gives a set with no children.
        playTogether(map { ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f) })
        this.startDelay = startDelay
        this.duration = duration
    }

/** Sets this view's layout height to [height] pixels. */
fun View.setHeight(height: Int) {
    // Reassigning layoutParams, rather than only changing height, makes the view request a new
    // layout. The view must already have layout params.
    layoutParams = layoutParams.also { it.height = height }
}
