/*
 * Static entry points callable from Java: the others hand their arguments to a_2, and
 * updateKeyHash works on the Composer directly.
 */
package composehelpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.z0_2
import h0.a_2

/** The steps of an inline Layout that the composables here share (see h0.a_2), and empty when-branches. */
object ComposeSupport {
    /**
     * Stores keyHash in the current remembered slot. It then schedules setter to run with value on
     * the current node when the changes are applied.
     */
    @JvmStatic fun updateKeyHash(keyHash: Any?, composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(keyHash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any?, Any?, Unit>)
    }
    @JvmStatic fun materialize(changed: Int, materializer: Function3<*, *, *, *>, updater: z0_2, composer: Composer, key: Int) =
        a_2.D(changed, materializer, updater, composer, key)
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a_2.F(composer, first, second, third, fourth)
    @JvmStatic fun noBranchMatched(composer: Composer, key: Int, isNode: Boolean): Throwable = a_2.G(composer, key, isNode)
}
