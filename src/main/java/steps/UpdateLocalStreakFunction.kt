/*
 * Keeps one step animation playing at a time, switching between two lazily built animators and
 * recording the current one.
 */
package steps

import android.animation.Animator
import androidx.core.animation.doOnEnd
import androidx.fragment.app.Fragment
import app.ui.base.CustomerStep

/**
 * Moves a step screen's contents between [steps]: SHOW_CONTENTS plays [onSettledOffset]'s animation,
 * BLANK plays [onSettledHalfWidth]'s. The animation playing is [animator], so the screen can cancel it.
 */
class UpdateLocalStreakFunction(
    val fragment: Fragment,
    val steps: List<CustomerStep>,
    private val onSettledOffset: Lazy<Any>,
    private val onSettledHalfWidth: Lazy<Any>,
) {
    var animator: Animator? = null
        private set

    /** Plays the animation of [step] (stopping one that plays), then [onEnd] when it has ended. */
    fun advance(step: CustomerStep, onEnd: (() -> Unit)?) {
        // Cancelling also fires the old animator's end listeners, so a pending onEnd from the
        // previous call still runs.
        animator?.cancel()
        // Any step other than SHOW_CONTENTS takes the second animator; each Lazy builds once, so
        // the same object returns every time.
        val next = (if (step == CustomerStep.SHOW_CONTENTS) onSettledOffset.value else onSettledHalfWidth.value) as Animator
        // Needed because animators are reused; without it, earlier onEnd callbacks would fire
        // again.
        next.removeAllListeners()
        if (onEnd != null) next.doOnEnd { onEnd() }
        animator = next
        next.start()
    }
}
