/*
 * A property delegate that keeps at most one animator per property and stops the old animator
 * before it stores a new one.
 */
package animators

import android.animation.Animator
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds one running animator for a view property (the [tag] tells which): setting a new one stops
 * the previous, which either jumps to its end ([endPrevious]) or is cancelled where it stands.
 */
class AnimatorHolder(val tag: Int, private val endPrevious: Boolean) : ReadWriteProperty<Any?, Animator?> {

    /**
     * This field is public. Writing it directly skips the step that stops the previous animator,
     * which only setValue performs.
     */
    var animator: Animator? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Animator? = animator

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Animator?) {
        val previous = animator
        // Assigning the animator already held leaves it running. Assigning null stops the held
        // animator and empties the slot.
        if (previous != null && previous !== value) {
            if (endPrevious) previous.end() else previous.cancel()
        }
        animator = value
    }
}
