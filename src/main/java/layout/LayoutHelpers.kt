/*
 * A single static forwarder that hands all four arguments to a_2.E in the same order.
 */
package layout

import androidx.compose.runtime.Composer
import h0.a_2

/** The key-hash step of an inline Layout (see h0.a_2). */
object LayoutHelpers {
    @JvmStatic fun updateCompositeKey(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        a_2.E(keyHash, composer, value, setter)
}
