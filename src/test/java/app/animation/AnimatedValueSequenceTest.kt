/*
 * Checks a sequence of animators that steps through the ordered values 0, 1 and 2 under a resumed
 * lifecycle owner. Each step factory records its name when it builds an animator, so the `played`
 * list shows which steps ran and in what order. The `ended` counter shows that each `animateTo`
 * calls back once, including when the target is the value the sequence already holds.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AnimatedValueSequenceTest {

    @Test
    fun eachStepPlaysInTurnAndTheEndCallbackComesAtTheTarget() {
        val played = mutableListOf<String>()
        // Each call of the returned lambda builds a new 100 ms animator and logs the step's name
        // at that moment.
        fun step(name: String): () -> Animator = { ValueAnimator.ofFloat(0f, 1f).setDuration(100).also { played += name } }
        @Suppress("UNCHECKED_CAST")
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        // A new registry starts as INITIALIZED; raising it to RESUMED gives the steps a live
        // owner.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        // The first list steps up (0 to 1, then 1 to 2) and the second steps down. The casts are
        // needed because Kotlin infers List<Int> for these literals.
        val sequence = AnimatedValueSequence(owner, listOf(0, 1, 2) as List<Comparable<Any?>>,
            listOf(step("0 to 1"), step("1 to 2")), listOf(step("1 to 0"), step("2 to 1")))
        var ended = 0

        @Suppress("UNCHECKED_CAST")
        sequence.animateTo(2 as Comparable<Any?>) { ended++ }
        // One second of main-looper time covers both 100 ms steps.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("0 to 1", "1 to 2"), played)
        assertEquals(1, ended)
        // A step that has ended no longer watches the owner.
        assertEquals(0, owner.lifecycle.observerCount)

        @Suppress("UNCHECKED_CAST")
        sequence.animateTo(1 as Comparable<Any?>) { ended++ }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Going from 2 down to 1 plays only "2 to 1".
        assertEquals(listOf("0 to 1", "1 to 2", "2 to 1"), played)
        assertEquals(2, ended)

        // The value it already rests at plays nothing and still calls back.
        @Suppress("UNCHECKED_CAST")
        sequence.animateTo(1 as Comparable<Any?>) { ended++ }
        // No looper idling happens here, so the callback must already have run by the time
        // `animateTo` returns.
        assertEquals(listOf("0 to 1", "1 to 2", "2 to 1"), played)
        assertEquals(3, ended)
    }
}
