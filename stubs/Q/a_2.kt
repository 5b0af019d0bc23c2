// Adapter under a shrinker name for the runtime's ComposableLambda (androidx.compose.runtime.internal): the
// type, and the instance that the code builds as a_2(block, tracked, key) (composableLambdaInstance).
package Q

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = ComposableLambda

fun a_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
