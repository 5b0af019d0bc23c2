/*
 * Java-callable static wrappers that pass their arguments unchanged to h0.a_2's E, D and F.
 * updateKey and endLayout have the same targets as ComposerHelpers' updateKeyHash and endGroups.
 */
package emit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.z0_2
import h0.a_2

/** The steps of an inline Layout that the composables here share (see h0.a_2). */
object LayoutEmitter {
    @JvmStatic fun updateKey(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        a_2.E(keyHash, composer, value, setter)
    @JvmStatic fun applyContent(changed: Int, materializer: Function3<*, *, *, *>, updater: z0_2, composer: Composer, key: Int) =
        a_2.D(changed, materializer, updater, composer, key)
    @JvmStatic fun endLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a_2.F(composer, first, second, third, fourth)
}
