package app.screen

import androidx.compose.runtime.Composer
import w.AnimatedVisibilityScope

/**
 * Stateless content lambda shared as a single object; it ignores the scope and the changed flags.
 */
object AnimatedVisibilityContent :
    Function3<@ParameterName(name = "view") AnimatedVisibilityScope, @ParameterName(name = "composer") Composer?, @ParameterName(name = "changed") Int, Unit> {

    override fun invoke(
        view: AnimatedVisibilityScope,
        composer: Composer?,
        changed: Int
    ) {
        com.google.common.util.concurrent.a_2.d(null, composer, 0)
    }
}
