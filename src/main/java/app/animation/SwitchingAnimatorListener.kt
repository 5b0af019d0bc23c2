/*
 * Runs one of several animation reactions chosen by kind, casting target to the type that kind
 * expects. Each callback handles only the kinds listed in it and passes every other kind to the
 * adapter's own method. The secondary constructor always selects kind 6, so an
 * ExpandedViewMoveAnimation receives start, cancel and end notifications.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.appcompat.widget.ActionBarOverlayLayout

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior

import dialog.FileDialogCallbacks
import drawable.AnimatedDrawable
import graphics.DrawableTinting
import slide.SlideController
import transition.TransitionAnimation
import viewanimation.ExpandedViewMoveAnimation

/** Animator listener whose reaction to each event depends on [kind] and acts on [target]. */
class SwitchingAnimatorListener(
  val kind: Int,
  val target: Any
) : AnimatorListenerAdapter() {
  constructor(
    expandedViewMoveAnimation: ExpandedViewMoveAnimation,
    v: View,
  ) : this(6, expandedViewMoveAnimation)

  override fun onAnimationStart(animation: Animator) {
    when (kind) {
      0 -> {
        super.onAnimationStart(animation)
        // Removing itself before invoking the lambda makes kind 0 a one-shot start hook.
        animation.removeListener(this)
        (target as (() -> Unit)).invoke()
      }
      6 -> {
        (target as ExpandedViewMoveAnimation).onStart()
      }
      // The callbacks are iterated from a copy, so a callback can add or remove callbacks while it
      // is being notified.
      9 -> {
        (target as AnimatedDrawable).let { drawable ->
            ArrayList(drawable.callbacks).forEach {
                it.onStart(drawable)
            }
        }
      }
      else -> super.onAnimationStart(animation)
    }
  }

  override fun onAnimationCancel(animation: Animator) {
    when (kind) {
      // Kind 5 applies the same resets on cancel as on end, so the layout is left in the same
      // state either way.
      5 -> {
        (target as ActionBarOverlayLayout).run {
          z = null;
          m = false;
        }
      }
      6 -> {
        (target as ExpandedViewMoveAnimation).onCancel()
      }
      else -> super.onAnimationCancel(animation)
    }
  }

  override fun onAnimationEnd(animation: Animator) {
    when (kind) {
      1 -> {
        (target as HideBottomViewOnScrollBehavior<*>).run {
          h = null;
        }
      }
      2 -> {
        (target as BottomSheetBehavior<*>).run {
          K(BottomSheetBehavior.STATE_HIDDEN)
          // The layout request is made only when U is non-null and its referent is still present.
          if (U != null && U!!.get() != null) {
            U!!.get()!!.requestLayout()
          }
        }
      }
      3 -> {
        (target as SlideController).run {
          view.setTranslationY(0.0f)
          setSlideOffset(0.0f)
        }
      }
      7 -> {
        (target as FileDialogCallbacks).run {
          reset()
          // Restarting from onAnimationEnd makes kind 7 run the animator again after every end.
          animator.start()
        }
      }
      8 -> {
        (target as TransitionAnimation).finish()
        // Kind 8 detaches after finishing, so a later run of the same animator does not finish the
        // transition again.
        animation.removeListener(this)
      }
      4 -> {
        (target as SideSheetBehavior<*>).run {
          x(SideSheetBehavior.STATE_HIDDEN)
          // This is the same guarded layout request as kind 2, using p.
          if (p != null && p!!.get() != null) {
            p!!.get()!!.requestLayout()
          }
        }
      }
      5 -> {
        (target as ActionBarOverlayLayout).run {
          z = null;
          m = false;
        }
      }
      6 -> {
        (target as ExpandedViewMoveAnimation).onEnd()
      }
      9 -> {
        (target as AnimatedDrawable).let { drawable ->
            ArrayList(drawable.callbacks).forEach {
                // Each callback whose style has a tint list applies it in turn, so the last such
                // tint wins.
                it.style
                    .tintList
                    ?.let { tint ->
                        DrawableTinting.setTint(drawable, tint)
                    }
            }
        }
      }
      else -> super.onAnimationEnd(animation)
    }
  }
}
