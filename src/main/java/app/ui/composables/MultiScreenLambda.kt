/*
 * Packs the arguments of several screen-level composable calls into five loosely typed slots and
 * replays them, chosen by variant, when Compose invokes it. Each secondary constructor fixes a
 * variant and places its arguments in slots whose order differs from its own parameter list. The
 * matching branch of invoke casts them back, so a constructor and its branch must be kept in step;
 * a mismatch fails only at the cast during composition. Each branch passes the mask, with its
 * lowest bit set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ecomm.EcommOfferCard
import app.games.CookiePreloader
import app.games2.GameContent
import app.offers2.EcommOfferAction
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import app.ui.web.WebViewNavigator
import app.wallet.BalanceState
import app.wallet.LoadedOffersState
import com.google.common.util.concurrent.a_2
import com.google.common.util.concurrent.b_2
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.ui.screens.main.games.GamesWebViewFragment

/** Each instance is one of four lambdas for different composables. [variant] is for telling them apart. */
class MultiScreenLambda private constructor(
    val variant: Int,
    val stateOrModifier: Any,
    val secondArg: Any,
    val callbackOrState: Any,
    val onPrimary: Any,
    val onSecondary: Function<*>,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds variant 1, the only one with no modifier: the offers state sits in stateOrModifier
     * and the offer click callback sits in callbackOrState.
     */
    constructor(
        state: LoadedOffersState,
        shimmer: ShimmerInstance,
        onOfferClicked: (Any?) -> Unit,
        onChooseOffersClicked: () -> Unit,
        onMoreOffersClicked: () -> Unit,
        changed: Int,
    ) : this(1, state, shimmer, onOfferClicked, onChooseOffersClicked, onMoreOffersClicked, changed)

    /**
     * Builds variant 0 with the modifier in stateOrModifier, the shimmer in secondArg and the
     * balance state moved to callbackOrState.
     */
    constructor(
        modifier: Modifier,
        state: BalanceState,
        shimmer: ShimmerInstance,
        onDonateClicked: () -> Unit,
        onInfoClicked: () -> Unit,
        changed: Int,
    ) : this(0, modifier, shimmer, state, onDonateClicked, onInfoClicked, changed)

    /**
     * Builds variant 3: modifier in stateOrModifier, onPresented in secondArg, the offer in
     * callbackOrState, then onClick and onDismiss as primary and secondary.
     */
    constructor(
        offer: EcommOffer,
        onClick: EcommOfferAction,
        onDismiss: EcommOfferAction,
        onPresented: EcommOfferAction,
        modifier: Modifier,
        changed: Int,
    ) : this(3, modifier, onPresented, offer, onClick, onDismiss, changed)

    /**
     * Builds variant 2 with the fragment in callbackOrState, so invoke can call GamesWebView on
     * it.
     */
    constructor(
        fragment: GamesWebViewFragment,
        modifier: Modifier,
        state: GameContent,
        webViewNavigator: WebViewNavigator,
        preloadCookies: CookiePreloader,
        changed: Int,
    ) : this(2, modifier, state, fragment, webViewNavigator, preloadCookies, changed)

    override fun invoke(composer: Composer, force: Int) {
        val flags = changed or 1
        // Any variant other than 0, 1 or 2 falls to the EcommOfferCard branch.
        when (variant) {
            0 ->  {
                val shimmer = secondArg as ShimmerInstance
                val balanceState = callbackOrState as BalanceState
                val onDonateClicked = onPrimary as () -> Unit
                val onInfoClicked = onSecondary as () -> Unit
                // a_2.H takes the balance state before the shimmer, the reverse of their slot
                // order.
                a_2.H(stateOrModifier as Modifier, balanceState, shimmer, onDonateClicked, onInfoClicked, composer, updateChangedFlags(flags))
            }

            1 ->  {
                val state = stateOrModifier as LoadedOffersState
                val shimmer = secondArg as ShimmerInstance
                val onOfferClicked = callbackOrState as (Any?) -> Unit
                val onChooseOffersClicked = onPrimary as () -> Unit
                val onMoreOffersClicked = onSecondary as () -> Unit
                b_2.i(state, shimmer, onOfferClicked, onChooseOffersClicked, onMoreOffersClicked, composer, updateChangedFlags(flags))
            }

            2 ->  {
                val fragment = callbackOrState as GamesWebViewFragment
                val modifier = stateOrModifier as Modifier
                val state = secondArg as GameContent
                val webViewNavigator = onPrimary as WebViewNavigator
                val preloadCookies = onSecondary as CookiePreloader
                fragment.GamesWebView(modifier, state, webViewNavigator, preloadCookies, composer, updateChangedFlags(flags))
            }

            else ->  {
                val offer = callbackOrState as EcommOffer
                val onClick = onPrimary as EcommOfferAction
                val onDismiss = onSecondary as EcommOfferAction
                val onPresented = secondArg as EcommOfferAction
                // Card takes the modifier last, after onPresented, while branches 0 and 2 pass it
                // first.
                EcommOfferCard.Card(offer, onClick, onDismiss, onPresented, stateOrModifier as Modifier, composer, updateChangedFlags(flags))
            }
        }
    }
}
