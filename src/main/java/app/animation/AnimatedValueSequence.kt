package app.animation

import android.animation.Animator
import androidx.lifecycle.LifecycleOwner
import animators.AnimatorHolder
import app.animator.AnimatorListeners.addListener as addAnimatorEndListener

/**
 * An animation or list of animations which play sequentially only forwards or backwards but can
 * change direction midway.
 *
 * @param owner The lifecycle owner handed over when listening for the end of each animation.
 * @param values The list of values in ascending order.
 * @param forwardsAnimations The list of animations to play when animating forwards. The list must be
 *   of the factories the provide the animations which go between the values.
 * @param backwardsAnimations The list of animations to play when animating backwards. The list must
 *   be of the factories the provide the animations which go between the values.
 */
class AnimatedValueSequence(
    private val owner: LifecycleOwner?,
    private val values: List<Comparable<Any?>>,
    private val forwardsAnimations: List<() -> Animator>,
    private val backwardsAnimations: List<() -> Animator>
) {
    private val animatorProperty = AnimatorHolder(11, false)
    private var animator: Animator? by animatorProperty

    private var targetIndex = 0

    internal var currentIndex = 0

    private var onFinished: (() -> Unit)? = null

    private var state = SequenceState.IDLE

    private val guard = lazy { AnimatedValueSequence::class.java.simpleName }

    /** Make sure the [values] are sorted and there are the correct number of animations. */
    init {
        // At least two values are needed so there is at least one step to animate between.
        require(values.size >= 2) { "Values must have at least 2 entries" }
        require(values.count() == forwardsAnimations.count() + 1) {
            "Must have one fewer of each animation than values"
        }
        require(values.count() == backwardsAnimations.count() + 1) {
            "Must have one fewer of each animation than values"
        }
        // Index order must match value order so that a higher index always means animating
        // forwards.
        require(values == values.sorted()) { "Values must be sorted" }
    }

    /**
     * Animate towards the given [step], from whichever direction.
     *
     * @param onEnd The callback to run once the animation has finished.
     */
    fun animateTo(step: Comparable<Any?>, onEnd: (() -> Unit)?) {
        // Only the first matching value is used, so a duplicate value can never be the target at
        // its later index.
        val index = values.indexOfFirst { it == step }
        require(index >= 0) { "Value not recognised" }

        verifyHeld()
        onFinished = onEnd

        // Retargeting to the current target only swaps the end callback; the running animation
        // keeps going, and a sequence that already rests there runs the callback at once.
        if (index == targetIndex) {
            if (state == SequenceState.IDLE) advance()
            return
        }

        verifyHeld()
        targetIndex = index

        val newState =
            when {
                index > currentIndex -> SequenceState.UP
                index == currentIndex -> SequenceState.IDLE
                else -> SequenceState.DOWN
            }

        verifyHeld()
        // Same direction as before means the running animator already heads the right way and will
        // chain on at its end.
        if (newState == state) return

        // On reversal, the half-finished step is counted as passed so that playing back from there
        // starts at the step just entered; for example going UP from 2 to 3 then down makes
        // current 3 and plays backwards from 3 to 2.
        animator = null
        when (state) {
            SequenceState.IDLE -> {}
            SequenceState.UP -> currentIndex++
            SequenceState.DOWN -> currentIndex--
        }

        verifyHeld()

        advance()
    }

    /**
     * Creates the animator for the step which ends at [end], listening for its end so the
     * sequence can continue from there.
     */
    private fun createAnimator(end: Int, isForward: Boolean): Animator {
        // A forward step ending at index n uses forwards factory n-1; a backward step ending at n
        // uses backwards factory n, so both lists are indexed by the step's lower value.
        var start = end
        if (isForward) {
            start--
        }
        val factory = if (isForward) forwardsAnimations else backwardsAnimations

        val animator = factory[start]()
        // When this animator ends, the sequence moves its current index to end and continues.
        val listener = DispatchCallback(this@AnimatedValueSequence, end, 2)
        addAnimatorEndListener(animator, owner, listener)

        return animator
    }

    /**
     * Take the current animation state and values and create the next [animator] to keep the
     * movement going in the correct direction, or finish once the target has been reached.
     */
    internal fun advance() {
        verifyHeld()
        when {
            targetIndex < currentIndex -> {
                state = SequenceState.DOWN
                animator = createAnimator(end = currentIndex - 1, false)
                animator?.start()
            }
            targetIndex == currentIndex -> {
                state = SequenceState.IDLE
                animator = null
                // The callback is cleared after running so a later idle pass cannot fire it twice.
                onFinished?.invoke()
                onFinished = null
            }
            else -> {
                state = SequenceState.UP
                animator = createAnimator(currentIndex + 1, true)
                animator?.start()
            }
        }

        verifyHeld()
    }

    internal fun verifyHeld() {
        androidx.compose.ui.input.pointer.b_2.w(guard.value)
    }
}
