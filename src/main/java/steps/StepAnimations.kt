/*
 * Builds fade animators for lists of views; callers get an unstarted set and must start it
 * themselves.
 */
package steps

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Brings the items in one after another: each fades in over [duration] ms, starting [delay] ms
 * after the one before.
 */
fun itemsWithOffset(items: List<View>, duration: Long, delay: Long): Animator = AnimatorSet().apply {
    // Item n waits n times delay: with a delay of 100, three items start at 0, 100 and 200 ms.
    playTogether(items.mapIndexed { index, view ->
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(duration).apply { startDelay = index * delay }
    })
}

/** Hides all the items together, each fading out over [duration] ms. */
fun itemsWithHalfWidth(duration: Long, items: List<View>): Animator = AnimatorSet().apply {
    // Given one value, each fade starts from the view's current alpha rather than from 1.
    playTogether(items.map { ObjectAnimator.ofFloat(it, View.ALPHA, 0f).setDuration(duration) })
}
