/*
 * Three names for one call: each method passes the modifier to Z_2.k and returns that result
 * unchanged, so callers may use whichever name they expect.
 */
package layout

import androidx.compose.ui.Modifier
import l0.Z_2

/** The materializer of a modifier that an inline Layout runs on its node (see l0.Z_2). */
object ComposeNodeBuilder {
    @JvmStatic fun materializerOf(modifier: Modifier): Function3<*, *, *, *> = Z_2.k(modifier)
    @JvmStatic fun modifierMaterializer(modifier: Modifier): Function3<*, *, *, *> = Z_2.k(modifier)
    @JvmStatic fun createMeasureBlock(modifier: Modifier): Function3<*, *, *, *> = Z_2.k(modifier)
}
