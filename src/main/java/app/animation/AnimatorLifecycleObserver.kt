package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Reports to [onFinished] once [animator] has ended or been cancelled, waiting until [owner] (if any) is at least
 * resumed, and then stops observing [owner]. Destroying [owner] before that cancels the animator.
 */
class AnimatorLifecycleObserver(
  val animator: Animator,
  val owner: LifecycleOwner?,
  val onFinished: ((isEnded: Boolean) -> Unit)?,
) : AnimatorListenerAdapter(), DefaultLifecycleObserver {
  /**
   * Starts active and becomes cancelled or finished from the animator callbacks.
   */
  var state: StreaksRepository =
    StreaksRepository.ACTIVE

  init {
    // Registering here lets resume and destroy events reach this observer from construction on.
    owner?.lifecycle?.a(this)
  }

  fun notifyIfFinished() {
    if (state == StreaksRepository.CANCELLED || state == StreaksRepository.FINISHED) {
      // With no owner the report goes out at once; otherwise it waits until the lifecycle is at
      // least resumed.
      if (owner == null || owner.lifecycle.b().a(Lifecycle.State.RESUMED)) {
        animator.removeListener(this)
        owner?.lifecycle?.removeObserver(this)
        // A cancel is followed by an end, so without this guard the callback could run twice.
        if (!callbackInvoked) {
          onFinished?.invoke(state == StreaksRepository.FINISHED)
          callbackInvoked = true
        }
      }
    }
  }

  var callbackInvoked = false

  override fun c(owner: LifecycleOwner) {
    super.c(owner)
    // Delivers a result that arrived while the owner was below resumed.
    notifyIfFinished()
  }

  override fun onAnimationCancel(animation: Animator) {
    super.onAnimationCancel(animation)
    state =
      StreaksRepository.CANCELLED
    notifyIfFinished()
  }

  override fun onAnimationEnd(animation: Animator) {
    super.onAnimationEnd(animation)
    // Keeps a previous cancelled state, so the callback reports false when end follows a cancel
    // before the deferred report is made.
    if (state != StreaksRepository.CANCELLED) {
      state = StreaksRepository.FINISHED
    }
    notifyIfFinished()
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // Cancelling triggers the cancel and end callbacks, which record the final state.
    animator.cancel()
  }

  // Stubs for LifecycleObserver
  override fun onStop(owner: LifecycleOwner) {}
  override fun t(owner: LifecycleOwner) {}
}
