/*
 * Lifts a view to translationZ 100 while a view animation plays, then restores its earlier value
 * 300 ms after the animation ends.
 */
package app.animation

import android.view.View
import android.view.animation.Animation

internal class ElevationAnimationListener(private val view: View) :  Animation.AnimationListener {
    var savedElevation = 0f
    override fun onAnimationStart(animation: Animation) {
        // Captured before lifting so the end handler can put it back.
        savedElevation = view.translationZ
        view.translationZ = 100f
    }

    override fun onAnimationEnd(animation: Animation) {
        val animatedView = view
        val runnable = Runnable { animatedView.translationZ = savedElevation }

        animatedView.postDelayed(runnable, 300)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
