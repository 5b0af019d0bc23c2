package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import Q.f_2

/** Wraps a composable lambda in its restartable, tracked ComposableLambda under a key (see Q.f_2). */
object ComposableLambdas {
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = f_2.b(composer, key, block)
    @JvmStatic fun create(composer: Composer, key: Int, block: Any): ComposableLambda = f_2.b(composer, key, block)
}
