/*
 * Holds a restart callback for composable functions and screens: a screen's Content records the
 * flags it was called with, a numeric kind, a receiver and one argument. When the runtime restarts
 * that scope, invoke picks the call by kind and casts the two stored values back to that call's
 * types. One class serves every target, so the kind and the types of receiver and content must
 * agree when it is built. The shown screens build it after endRestartGroup with kinds 1, 2 and 6
 * and their ContentScope.
 */
package app.navigation.routes

import androidx.compose.runtime.Composer
import app.quadetra.Card
import app.quadetra.NavigationListCard
import app.quadetra.Nudge
import app.quadetra.PrimaryButton
import app.ecomm.EcommState
import app.games2.GameContentModel
import app.notifications2.NotificationTopicsViewModel
import app.ui.common.ComposeHelpers
import app.ui.confetti.ConfettiPlaceholder
import bottomsheet.BottomSheetHost
import com.google.android.gms.measurement.internal.A_2
import composables.ComposableContent
import configurableui.ConfigurableCard
import configurableui.ConfigurableNavigationListCard
import configurableui.ConfigurableNudge
import configurableui.ConfigurablePrimaryButton
import ecommservices.ServicesAvailableState
import navscope.ContentScope
import offercards.EcommOfferCard
import painting.IconPainter
import ralnorel.CollapsedModalBody
import ralnorel.PromoOfferNavArgs
import uk.co.meldenia.app.engine.models.EcommOfferAboutPage
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommHomeFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommOfferAboutFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment
import uk.co.meldenia.app.ui.screens.main.games.GamesWebViewFragment
import uk.co.meldenia.app.ui.screens.main.offers.notifications.CustomiseNotificationModalCoopLiveFragment
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationsModalFragment
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment

// Re-invokes a composable with its captured arguments when its restart scope is recomposed.
class ContentLambda(
    private val changed: Int,
    private val kind: Int,
    private val receiver: Any?,
    private val content: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Runs when the registered scope is recomposed; a mismatch between kind and the stored types
     * surfaces here as a ClassCastException from the casts below, not when the lambda is
     * constructed.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is set on the captured flags before they pass through the call below; for example
        // changed = 0 goes in as 1.
        val changed = androidx.compose.runtime.p_2.T(this.changed or 1)
        // Each kind maps to one target; kinds 0, 3, 4, 5, 9 and 10 all cast the receiver to
        // SimpleScreenDestination, so they run the same Content and differ only in which
        // destination object was stored.
        when (kind) {
            0 -> (receiver as SimpleScreenDestination).Content(
                content as ContentScope,
                composer,
                changed
            )

            // Kind 1 is registered by DonateConfirmationScreen.Content, with itself as receiver
            // and its ContentScope as content.
            1 -> (receiver as DonateConfirmationScreen).Content(
                content as ContentScope,
                composer,
                changed
            )

            // Kind 2 is registered by DonateFormScreen.Content, with itself as receiver and its
            // ContentScope as content.
            2 -> (receiver as DonateFormScreen).Content(
                content as ContentScope,
                composer,
                changed
            )

            3 -> (receiver as SimpleScreenDestination).Content(
                content as ContentScope,
                composer,
                changed
            )

            4 -> (receiver as SimpleScreenDestination).Content(
                content as ContentScope,
                composer,
                changed
            )

            5 -> (receiver as SimpleScreenDestination).Content(
                content as ContentScope,
                composer,
                changed
            )

            // Kind 6 is registered by PromoOfferScreen.Content, with itself as receiver and its
            // ContentScope as content.
            6 -> (receiver as PromoOfferScreen).Content(
                content as ContentScope,
                composer,
                changed
            )

            7 -> (receiver as StampsInfoScreen).Content(content as ContentScope, composer, changed)
            8 -> (receiver as TicketmasterWebScreen).Content(
                content as ContentScope,
                composer,
                changed
            )

            9 -> (receiver as SimpleScreenDestination).Content(
                content as ContentScope,
                composer,
                changed
            )

            10 -> (receiver as SimpleScreenDestination).Content(
                content as ContentScope,
                composer,
                changed
            )

            11 -> (receiver as WhatsIncludedOfferScreen).Content(
                content as ContentScope, composer, changed
            )

            12 -> (receiver as WalletOfferScreen).Content(
                content as ContentScope,
                composer,
                changed
            )

            // Kinds 13 to 19 call methods on fragment receivers, each taking its own state or
            // view-model type as content rather than a ContentScope.
            13 -> (receiver as EcommHomeFragment).renderContent(
                content as EcommState,
                composer,
                changed
            )

            14 -> (receiver as EcommOfferAboutFragment).renderAboutPage(
                content as EcommOfferAboutPage,
                composer,
                changed
            )

            15 -> (receiver as EcommServicesAvailableModalFragment).renderScreen(
                content as ServicesAvailableState,
                composer,
                changed
            )

            16 -> (receiver as GamesWebViewFragment).renderScreen(
                content as GameContentModel,
                composer,
                changed
            )

            17 -> (receiver as GamesWebViewFragment).showError(
                content as () -> Unit,
                composer,
                changed
            )

            18 -> (receiver as CustomiseNotificationModalCoopLiveFragment).Content(
                content as NotificationTopicsViewModel,
                composer,
                changed
            )

            19 -> (receiver as OffersNotificationsModalFragment).Content(
                content as NotificationTopicsViewModel,
                composer,
                changed
            )

            // Free-function targets from kind 20 on take the stored receiver as their first
            // argument instead of calling on it; the List<*> casts check only that the value is a
            // List, not its elements.
            20 -> ConfettiPlaceholder(
                receiver as A_2,
                content as List<*>,
                composer,
                changed
            )

            21 -> ComposeHelpers.imageTextLayout(
                receiver as androidx.compose.ui.m_2,
                content as ComposableContent,
                composer,
                changed
            )

            22 -> BottomSheetHost.IconWithText(
                receiver as IconPainter,
                content as String,
                composer,
                changed
            )

            23 -> CollapsedModalBody(
                receiver as List<*>,
                content as () -> Unit,
                composer,
                changed
            )

            24 -> (receiver as RalnoRelBottomSheetFragment).showHeading(
                content as String,
                composer,
                changed
            )

            25 -> EcommOfferCard.PromoOfferContent(
                receiver as androidx.compose.foundation.lazy.layout.u_2,
                content as PromoOfferNavArgs,
                composer,
                changed
            )

            // Kinds 26, 27 and 28 and the else branch pair a configurable-UI model with a (String)
            // -> Unit callback and call the matching Configurable extension on it.
            26 -> (receiver as Card).ConfigurableCard(
                content as (String) -> Unit,
                composer,
                changed
            )

            27 -> (receiver as NavigationListCard).ConfigurableNavigationListCard(
                content as (String) -> Unit,
                composer,
                changed
            )

            // Any kind outside 0..28, including negative values, falls to the else branch and is
            // treated as a Nudge, so an unexpected kind fails only when the receiver is not a
            // Nudge.
            28 -> (receiver as PrimaryButton).ConfigurablePrimaryButton(
                content as (String) -> Unit,
                composer,
                changed
            )

            else -> (receiver as Nudge).ConfigurableNudge(
                content as (String) -> Unit,
                composer,
                changed
            )
        }
    }
}
