/*
 * Adapts a four-argument composable call into one of two destination renderers, forwarding the
 * navigator, route, bottom bar function and route actions captured at construction. Callers pass
 * scope, back stack entry, Composer and changed flags untyped, and invoke casts them according to
 * kind.
 */
package nav.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import anim.TransitionScope
import common.BackStackEntry
import common.SheetState
import functions.ContentFunction
import kotlin.jvm.internal.Lambda
import routes.RouteActions

// Obsah cile: kind 0 pro bottom sheet, jinak pro composable.
class NavEntryContent(
    @JvmField val navigator: Navigator,
    @JvmField val route: SheetState,
    @JvmField val bottomBarHeight: ContentFunction,
    @JvmField val navLambda: RouteActions,
    @JvmField val kind: Int
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) {
        when (kind) {
            0 -> {
                val scope = p1 as ColumnScope
                val entry = p2 as BackStackEntry
                val composer = p3 as Composer
                // Only the caller's changed bits under mask 0xe survive, combined with the fixed
                // 0x1240.
                val changed = (p4 as Number).toInt()

                com.bumptech.glide.c_2.f(
                    scope,
                    navigator,
                    route,
                    entry,

                    bottomBarHeight,
                    navLambda,

                    composer,
                    (changed and 0xe) or 0x1240
                )
            }
            else -> {
                // Any kind other than 0 expects a TransitionScope; the changed argument is
                // converted but the fixed 4616 is passed instead.
                val scope = p1 as TransitionScope
                val entry = p2 as BackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()

                com.bumptech.glide.d_2.o(
                    scope,
                    navigator,
                    route,
                    entry,

                    bottomBarHeight,
                    navLambda,

                    composer,
                    4616
                )
            }
        }
    }
}
