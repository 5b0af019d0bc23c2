package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.JvmComposable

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
        // a_2.d is @Composable: called by its JVM name, with the composer, as Kotlin can't pass one.
        JvmComposable.call("com.google.common.util.concurrent.a_2", "d", null, composer, 0)
    }
}
