/*
 * Restartable composable body that calls one of six composables, picked by kind, with the stored
 * target, flag and callback cast to that composable's parameter types. Each branch sets the lowest
 * bit of the stored changed mask and passes it through updateChangedFlags, so the composable is
 * called again with the arguments this object was built with.
 */
package app.causes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import uk.co.meldenia.app.engine.models.CauseFilterCategory

internal class ComposableActionLambda : (Composer, Int) -> Unit {
    private val kind: Int
    private val target: Any
    private val flag: Boolean
    private val callback: Any
    private val changed: Int

    /**
     * General constructor; kind must match the target and callback types its branch casts to, or
     * invoke throws ClassCastException.
     */
    constructor(target: Any, flag: Boolean, callback: Function<*>, changed: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
        this.callback = callback
        this.changed = changed
    }

    /**
     * Fixes kind to 2, so invoke always calls LiveHomeContent with these interactions and
     * analytics.
     */
    constructor(flag: Boolean, interactions: LiveHomeScreenInteractions, analytics: LiveHomeAnalytics, changed: Int) {
        this.kind = 2
        this.flag = flag
        this.target = interactions
        this.callback = analytics
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Kinds 0 to 4 each have a branch; any other value, including a negative one, falls to
        // PostcodeError, which then needs a String target and a (String) -> Unit callback.
        when (kind) {
            0 -> CauseFilterChip(
                target as CauseFilterCategory,
                flag,
                callback as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            1 -> ErrorScreen(
                target as Modifier,
                flag,
                callback as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            2 -> LiveHomeContent(
                flag,
                target as LiveHomeScreenInteractions,
                callback as LiveHomeAnalytics,
                composer,
                updateChangedFlags(changed or 1)
            )

            3 -> OfferInfo(
                target as InfoCardState,
                flag,
                callback as (InfoCardUiEvent) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            4 -> BorderedCard(
                target as Modifier,
                flag,
                callback as @Composable () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            else -> PostcodeError(
                target as String,
                flag,
                callback as (String) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
