// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cache2.IconTextComponent
import app.offer.whatsincluded.OfferScreensKt
import app.ui.common.ComposeHelpers
import app.ui.helpers.CardComposables
import app.ui.helpers.ComposeHelpersKt
import app.ui.statistics.StatisticsViews
import com.bumptech.glide.d_2
import com.google.common.util.concurrent.a_2
import com.google.common.util.concurrent.b_2

/**
 * Captures a Modifier and the caller's changed flags so that a modifier-only composable can be
 * called again later through the (Composer, Int) -> Unit shape. The same modifier is reused
 * unchanged on every invoke.
 */
class ModifierLambda(private val modifier: Modifier, private val changedFlags: Int, private val caseIndex: Int) : (Composer, Int) -> Unit {

    /**
     * The changed argument is ignored. Each branch ORs 1 into the captured flags before
     * updateChangedFlags, for example 6 becomes 7 and 7 stays 7, so the same value reaches the
     * callee on every invoke.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The values 0 to 13 each select one composable. 14 and every other value, including
        // negatives, reach the else branch, so a wrong index draws that last composable instead of
        // failing.
        when (this.caseIndex) {
            // The composer from invoke is passed on as it is, so the call joins whichever
            // composition is running the lambda.
            0 -> d_2.k(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            1 -> b_2.m(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            2 -> CommonComposables.InactiveBadge(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            3 -> CommonComposables.PrimaryButton(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            4 -> CardComposables.CardPlaceholder(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            5 -> CardComposables.PrimaryListIcon(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            6 -> ComposeHelpersKt.LottieAnimation(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            7 -> IconTextComponent.IconTextComposable(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            8 -> ComposeHelpers.ContentPlaceholder(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            9 -> ComposeHelpers.ContentDivider(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            10 -> a_2.d(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            11 -> StatisticsViews.StatisticsView(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            12 -> OfferScreensKt.OfferImagePlaceholder(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            13 -> CommonComposables.TertiaryListIcon(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
            else -> CommonComposables.BlueGeniusLogo(this.modifier, composer, updateChangedFlags(this.changedFlags or 1))
        }
    }
}
