/*
 * Draws the content of one list item from BalanceScreenState, picking which content by kind: 0
 * shows the summary, 1 shows the stamps section and then an element with an 8f modifier, and any
 * other value hands everything to WalletSections.content. Every branch uses the same shimmer and
 * takes its click callbacks from WalletScreenInteractions. State and callbacks are only read here,
 * never changed.
 */
package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lazy.ItemScope
import app.sections.WalletSections
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import app.util.compat.AbstractDecoderUtils

/**
 * Has the three-argument shape of a composable item lambda (scope, composer, changed flags), so
 * one class can fill three item slots. Kind is a val, so each instance always draws the same
 * content.
 */
class ItemContentLambda(
    val state: BalanceScreenState,
    val shimmer: ShimmerInstance,
    val actions: WalletScreenInteractions,
    val kind: Int
) : Function3<ItemScope, Composer, Int, Any?> {

    /**
     * Fixes kind to 1, the stamps branch. Note that actions comes before shimmer here, unlike in
     * the primary constructor.
     */
    constructor(
        state: BalanceScreenState,
        actions: WalletScreenInteractions,
        shimmer: ShimmerInstance
    ) : this(state, shimmer, actions, 1)

    override fun invoke(scope: ItemScope, composer: Composer, changed: Int): Any? {
        when (kind) {
            0 -> {
                // If the changed flags masked with 0x51 equal 16 and the composer is skipping,
                // skipToGroupEnd closes the group and nothing is drawn. The same test guards all
                // three branches.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.c0_2.n(
                        androidx.compose.foundation.layout.c0_2.d(
                            androidx.compose.foundation.layout.b_2.o(Modifier, 16f),
                            1.0f
                        )
                    )
                    // Gets the summary state, the shared shimmer, and both the summary click and
                    // summary info click callbacks.
                    com.google.common.util.concurrent.b_2.p(modifier, state.summary, shimmer, actions.onSummaryClick, actions.onSummaryInfoClick, composer, 518, 0)
                }
                return Unit
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AbstractDecoderUtils.stampsSection(
                        state.stamps,
                        shimmer,
                        actions.stampCallbacks,
                        actions.onStampClick,
                        actions.onStampsClick,
                        actions.onStampsInfoClick,
                        composer,
                        64
                    )
                    // Runs only on the non-skipping path, straight after the stamps section, so
                    // both are emitted or skipped together.
                    androidx.compose.foundation.layout.b_2.b(
                        composer,
                        androidx.compose.foundation.layout.c0_2.e(Modifier, 8f)
                    )
                }
                return Unit
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any kind other than 0 or 1, negatives included, ends up here.
                    WalletSections.content(state, shimmer, actions, composer, 64)
                }
                return Unit
            }
        }
    }
}
