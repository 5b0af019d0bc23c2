/*
 * Wraps a no-argument callback so it can be passed on as a (Composer, Int) -> Unit function, the
 * shape Compose uses to re-run a composable. On each invoke, caseIndex selects one composable
 * call, which receives the stored callback, the composer given to invoke and adjusted stored
 * flags. The changed argument of invoke is ignored; only the flags captured at construction are
 * used.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ContentComposablesKt
import app.ecomm.nav.EcommNavAction
import app.offer.whatsincluded.OfferScreensKt
import app.offer.whatsincluded.WhatsIncludedOfferViewModelAction
import app.offers.completion.CompletionLambda
import app.offers.dismissed.DismissedOffers
import app.offers.ui.OfferComponents
import app.preferences.ui.MarketingPreferencesKt
import app.ui.common.ComposeHelpers
import app.ui.helpers.CardComposables
import app.ui.helpers.ComposeHelpersKt
import app.ui.helpers.IconFactory
import com.bumptech.glide.d_2
import com.google.common.util.concurrent.a_2
import com.google.common.util.concurrent.b_2

/**
 * caseIndex is fixed per instance; the values 0 to 13 each pick one call, and any other value,
 * such as 14 or -1, falls to the else branch.
 */
class ComposeActionLambda(private val callback: Function0<*>, private val changedFlags: Int, private val caseIndex: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (this.caseIndex) {
            // Every branch sets bit 0 of changedFlags before updateChangedFlags, for example 4
            // becomes 5 and 5 stays 5; in Compose that low bit marks the call as forced.
            0 -> d_2.f(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
            1 -> b_2.j(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
            2 -> CardComposables.FullCoverBanner(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
            3 -> IconFactory.RetryContent(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
            4 -> a_2.g(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
            5 -> ComposeHelpers.ClickableContent(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
            // Cases 6, 8 and 12 cast the callback to a narrower type, so a callback of another
            // type throws ClassCastException here on invoke rather than at construction.
            6 -> ComposeHelpers.LoadingIndicatorImpl(this.callback as CompletionLambda, composer, updateChangedFlags(this.changedFlags or 1))
            7 -> d_2.a(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
            8 -> OfferComponents.PrivacyTerms(this.callback as EcommNavAction, composer, updateChangedFlags(this.changedFlags or 1))
            9 -> ComposeHelpersKt.getInteractionSourceCompat(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
            10 -> ContentComposablesKt.MessageDismissButton(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
            11 -> ContentComposablesKt.MessageTileIcon(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
            12 -> OfferScreensKt.CardFooter(this.callback as WhatsIncludedOfferViewModelAction, composer, updateChangedFlags(this.changedFlags or 1))
            13 -> MarketingPreferencesKt.MarketingPreferenceToggle(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
            else -> DismissedOffers.ClearDismissedOffersButton(this.callback, composer, updateChangedFlags(this.changedFlags or 1))
        }
    }
}
