/*
 * This extension ties an animator's end callback to a lifecycle owner.
 */
package app.lifecycle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs [onEnd] when the animator ends, unless [owner] has been destroyed by then. */
fun Animator.addLifecycleEndListener(owner: LifecycleOwner, onEnd: () -> Unit) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The owner's state is checked when the animation ends, not when the listener is
            // added. This function never removes the listener.
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) onEnd()
        }
    })
}
