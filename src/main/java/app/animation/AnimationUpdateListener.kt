/*
 * Runs one frame of a ValueAnimator, with kind choosing how target is cast and what changes: 0
 * copies the animated Int into a view's layout height, 1 invalidates a drawable or updates its
 * layer, 2 invalidates a parent view, and any other kind sets alpha from the animated Float.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import h.K_2

/**
 * Animator update listener whose work on each frame depends on [kind].
 */
internal  class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {

    private val kind: Int
    private val target: Any

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 2, so every frame takes the parent-invalidation branch.
     */
    constructor(source: androidx.compose.foundation.lazy.layout.u_2, view: View){
        kind = 2 ; target = source
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val anchor = target as View
                val lp: ViewGroup.LayoutParams = anchor.layoutParams
                lp.height = animator.animatedValue as Int
                // Reassigning layoutParams, rather than only mutating them, makes the view request
                // a new layout.
                anchor.layoutParams = lp
            }
            1 -> {
                val drawable = target as d3.j_2
                val mode = if (drawable.O == 0) 1 else drawable.O
                if (mode == 2) {
                    drawable.invalidateSelf()
                } else {
                    val layer: m3.c_2? = drawable.o
                    layer?.o(drawable.e.a())
                }
            }
            2 -> {
                ((((target as androidx.compose.foundation.lazy.layout.u_2).e) as K_2).f.parent as View).invalidate()
            }
            else -> {
                val fadeTarget = target as p5.i
                val alpha = animator.animatedValue as Float

                fadeTarget.d.setAlpha(alpha)
            }
        }
    }
}
