package app.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** End listeners for animators, tied to a lifecycle where one is given. */
object AnimatorListeners {
    /**
     * Calls [onEnd] when [animator] ends, with true unless it was cancelled. With an [owner], the
     * animator is cancelled when the owner is destroyed before it ends.
     */
    fun addListener(animator: Animator, owner: LifecycleOwner?, onEnd: (Boolean) -> Any?) {
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator.cancel()
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false
            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                owner?.lifecycle?.removeObserver(observer)
                onEnd(!cancelled)
            }
        })
        owner?.lifecycle?.addObserver(observer)
    }
}

/** Starts this animator with [onEnd] called at its end (see [AnimatorListeners.addListener]). */
fun Animator.startWithLifecycle(owner: LifecycleOwner?, onEnd: (Boolean) -> Any?) {
    AnimatorListeners.addListener(this, owner, onEnd)
    start()
}

/** Calls [onEnd] when this animator ends (see [AnimatorListeners.addListener]). */
fun Animator.addAnimatorEndListener(owner: LifecycleOwner?, onEnd: (Boolean) -> Unit) =
    AnimatorListeners.addListener(this, owner, onEnd)

/** Calls [callback] when this animator ends, whether it finished or was cancelled. */
fun Animator.addAnimatorCallback(callback: () -> Unit) =
    AnimatorListeners.addListener(this, null) { callback() }
