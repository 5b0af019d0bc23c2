/*
 * Two identical entry points that return f_2.b's result for a composer, key and block, cast to the
 * caller's T.
 */
package composable

import androidx.compose.runtime.Composer
import Q.f_2

/**
 * Wraps a composable lambda in its restartable, tracked ComposableLambda under a key (see Q.f_2); the result
 * is typed as the composable function type that the caller takes.
 */
object ComposableLambdas {
    /**
     * The cast is unchecked because T is erased, so a wrong T fails later, where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> composableLambda(composer: Composer, key: Int, block: Any): T = f_2.b(composer, key, block) as T
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> create(composer: Composer, key: Int, block: Any): T = f_2.b(composer, key, block) as T
}
