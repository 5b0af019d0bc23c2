/*
 * Supplies the body of three home list entries, each invoked with an item scope, a composer and
 * changed flags. classId 0 shows the notification nudge text, 1 the header and any other value the
 * about entry. The nudge and about branches remember an AnalyticsInteractionAction as their click
 * handler, so it is rebuilt only when the analytics or interactions object changes.
 */
package app.alteza

import androidx.compose.runtime.Composer
import app.ui.common.ComposeHelpers
import homecomponents.CoopLiveHomeComponents
import lambdas.ItemContentLambda
import lazylist.ItemScope
import uk.co.meldenia.app.R

// Content of a single home list item; classId selects which item.
class GiftCardInfoBottomSheet(
    val analytics: CoopLiveHomeScreenAnalytics,
    val interactions: CoopLiveHomeScreenInteractions,
    val classId: Int
) : ItemContentLambda {
    /**
     * Builds the header entry; its arguments come in the reverse order and classId is fixed at 1.
     */
    constructor(
        interactions: CoopLiveHomeScreenInteractions,
        analytics: CoopLiveHomeScreenAnalytics
    ) : this(analytics, interactions, 1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.classId) {
            0 -> {
                val scope = p1 as ItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the changed flags match the skip pattern and the composer is skipping, the
                // whole body is skipped and nothing is drawn or remembered.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = ComposeHelpers.resourceString(R.string.coop_livehome_notif_nudge, composer)
                    // The fixed group key keeps this remembered value in its own slot between
                    // compositions; the about branch uses a different key.
                    composer.startReplaceGroup(1124245149)
                    val analytics = this.analytics
                    val analyticsChanged = composer.changed(analytics)
                    val interactions = this.interactions
                    // The non-short-circuit or makes both changed() calls run on every
                    // composition, which keeps their slots in step.
                    val invalid = analyticsChanged or composer.changed(interactions)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty means nothing has been stored yet, so the first composition
                    // always builds the action. After that it is reused until either input
                    // changes.
                    if (invalid || remembered === Composer.Empty) {
                        remembered = AnalyticsInteractionAction(analytics, interactions, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    com.google.common.util.concurrent.b_2.f(text, onClick, composer, 0)
                }
            }
            1 -> {
                val scope = p1 as ItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CoopLiveHomeComponents.HomeHeader(this.interactions, this.analytics, composer, 0)
                }
            }
            else -> {
                val scope = p1 as ItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1124264197)
                    val analytics = this.analytics
                    val analyticsChanged = composer.changed(analytics)
                    val interactions = this.interactions
                    val invalid = analyticsChanged or composer.changed(interactions)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = AnalyticsInteractionAction(analytics, interactions, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    com.bumptech.glide.d_2.a(onClick, composer, 0)
                }
            }
        }

        return Unit
    }
}
