/*
 * Attaches a start callback to an animator through a listener adapter that overrides only
 * onAnimationStart.
 */
package app.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Actions run as an animator starts. */
object AnimatorActions {
    /** Runs [action] each time [animator] starts. */
    fun addAction(animator: Animator, action: () -> Any?) {
        // This listener is never removed, so the action runs again each time the animator is
        // restarted.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                action()
            }
        })
    }
}
