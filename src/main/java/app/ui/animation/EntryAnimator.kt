/*
 * Animates views into place one after another.
 */
package app.ui.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * The entry of a screen's views: each rises from [offsetY] pixels below its place and fades in,
 * one after another in list order. The set is started here and returned.
 */
fun createEntryAnimator(offsetY: Long, views: List<View>): AnimatorSet = AnimatorSet().apply {
    // Each view is moved down and hidden before the set starts, so later views stay invisible
    // until their turn.
    playSequentially(views.map { view ->
        view.translationY = offsetY.toFloat()
        view.alpha = 0f
        AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f), ObjectAnimator.ofFloat(view, View.ALPHA, 1f))
            // offsetY also sets the length of each step in milliseconds: with 300 and three views,
            // each rises 300 pixels over 300 ms, 900 ms in all.
            duration = offsetY
        }
    })
    start()
}
