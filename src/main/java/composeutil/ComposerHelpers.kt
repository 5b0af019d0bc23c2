/*
 * Gives Java callers static entry points that pass their arguments, in the same order, straight to
 * h0.a_2's E and F and return what those return.
 */
package composeutil

import androidx.compose.runtime.Composer
import h0.a_2

/** The steps of an inline Layout that the composables here share (see h0.a_2). */
object ComposerHelpers {
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        a_2.E(keyHash, composer, value, setter)
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a_2.F(composer, first, second, third, fourth)
}
