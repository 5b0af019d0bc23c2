/*
 * Adapts stored content to a three-argument composable callback. Ids 0 and 1 always invoke it with
 * changed 0; other ids may skip it when the composer allows.
 */
package app.notifications2

import androidx.compose.runtime.Composer

internal class ComposableContentLambda(
    private val content: Q.a_2,
    private val id: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(
        scope: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (id) {
            0, 1 -> content.invoke(composer, 0)
            else -> {
                // Skip recomposition when nothing changed and the composer allows skipping
                if (
                    (changed and 0x51) != 16 || !composer.skipping
                ) {
                    // Runs, for example, when changed is 0x11, because 0x11 and 0x51 gives 17, not
                    // 16.
                    content.invoke(composer, 0)
                } else {
                    // Reached when, for example, changed is 0x10, which masks to 16, and
                    // composer.skipping is true.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
