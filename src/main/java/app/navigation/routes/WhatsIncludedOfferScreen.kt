/*
 * Declares a navigation destination that carries a whole Offer, read and written through
 * OfferNavType. It has the same shape as WalletOfferScreen, but it uses its own route and renders
 * the offer with OfferRoute instead of OfferDetailsRoute. parseArguments throws RuntimeException
 * when fromBundle yields null, which includes a null Bundle, so Content always receives a non-null
 * Offer.
 */
package app.navigation.routes

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navigation.navtypes.OfferNavType
import app.navigation.scope.ScreenScope
import app.offer.whatsincluded.OfferRoute
import uk.co.meldenia.app.engine.models.Offer

object WhatsIncludedOfferScreen : ScreenDestination<WhatsIncludedOfferArgs> {
    /**
     * This route differs from the wallet variant's, so each screen keeps its own back-stack entry
     * and arguments.
     */
    private const val ROUTE = "whats_included_offer_offers_screen/{offer}"

    override val name = "whats_included_offer_offers_screen"

    override val route: String = ROUTE

    override val namedArguments: List<NamedNavArgument>
        get() {
            return listOf(navArgument("offer") { type = OfferNavType })
        }

    override val deepLinks = emptyList<NavDeepLink>()

    override val bottomBarVisibility: k7.d_2 = k7.b_2.c

    override fun parseArguments(navBackStackEntry: Bundle?) =
        WhatsIncludedOfferArgs((OfferNavType.fromBundle("offer", navBackStackEntry) as Offer?
                ?: throw RuntimeException("'offer' argument is mandatory, but was not present!"))
    )

    @Composable
    override fun ScreenScope<WhatsIncludedOfferArgs>.Content() {
        val arguments = navArgs
        val offer = arguments.offer
        OfferRoute(modifier = getModifier(), offer)
    }
}
