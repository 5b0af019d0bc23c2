package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Gives [view] a hardware layer while the animation runs and restores [layerType] when it ends or is cancelled. */
class LayerTypeAnimatorListener(
  val view: View,
  val layerType: Int,
  val animator: Animator,
) : AnimatorListenerAdapter() {

  override fun onAnimationStart(animation: Animator) {
    super.onAnimationStart(animation)
    // The hardware layer is set on every start, including restarts before removal.
    view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
  }

  override fun onAnimationCancel(animation: Animator) {
    super.onAnimationCancel(animation)
    view.setLayerType(layerType, null)
    // Removed after either outcome, so the layer type is restored once per run.
    animator.removeListener(this)
  }

  override fun onAnimationEnd(animation: Animator) {
    super.onAnimationEnd(animation)
    view.setLayerType(layerType, null)
    animator.removeListener(this)
  }
}
