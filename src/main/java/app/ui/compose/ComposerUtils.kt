/*
 * Gives Java callers static forwards to four methods of h0.a_2, under several names each. Every
 * name in a group makes the same call with its arguments unchanged, so the names are
 * interchangeable. ComposeHelpers' updateKeyHash, startContent and endContent reach the same
 * methods.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.z0_2
import h0.a_2

/** The steps of an inline Layout that the composables here share (see h0.a_2), and empty when-branches. */
object ComposerUtils {
    /**
     * updateCompositeKeyHash and updateKeyHash both forward to E.
     */
    @JvmStatic fun updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        a_2.E(keyHash, composer, value, setter)
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        a_2.E(keyHash, composer, value, setter)
    /**
     * materialize, materializeContent and startLayoutContent all forward to D.
     */
    @JvmStatic fun materialize(changed: Int, materializer: Function3<*, *, *, *>, updater: z0_2, composer: Composer, key: Int) =
        a_2.D(changed, materializer, updater, composer, key)
    @JvmStatic fun materializeContent(changed: Int, materializer: Function3<*, *, *, *>, updater: z0_2, composer: Composer, key: Int) =
        a_2.D(changed, materializer, updater, composer, key)
    @JvmStatic fun startLayoutContent(changed: Int, materializer: Function3<*, *, *, *>, updater: z0_2, composer: Composer, key: Int) =
        a_2.D(changed, materializer, updater, composer, key)
    /**
     * endGroups, endLayoutGroups and endNode all forward to F, with the four flags in the same
     * order.
     */
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a_2.F(composer, first, second, third, fourth)
    @JvmStatic fun endLayoutGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a_2.F(composer, first, second, third, fourth)
    @JvmStatic fun endNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        a_2.F(composer, first, second, third, fourth)
    /**
     * These four names all return what G returns, typed as a Throwable.
     */
    @JvmStatic fun noWhenBranch(composer: Composer, key: Int, isNode: Boolean): Throwable = a_2.G(composer, key, isNode)
    @JvmStatic fun noWhenBranchMatched(composer: Composer, key: Int, isNode: Boolean): Throwable = a_2.G(composer, key, isNode)
    @JvmStatic fun noMatchingBranch(composer: Composer, key: Int, isNode: Boolean): Throwable = a_2.G(composer, key, isNode)
    @JvmStatic fun illegalStateError(composer: Composer, key: Int, isNode: Boolean): Throwable = a_2.G(composer, key, isNode)
}
