/*
 * Declares a navigation destination that carries a whole Offer rather than an id. Registering
 * OfferNavType for the offer argument lets the nav library put the object into the back-stack
 * Bundle. parseArguments reads it back through OfferNavType.fromBundle and throws RuntimeException
 * when that returns null. Content renders the offer with OfferDetailsRoute.
 */
package app.navigation.routes

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navigation.navtypes.OfferNavType
import app.navigation.scope.ScreenScope
import app.offer.whatsincluded.OfferDetailsRoute
import uk.co.meldenia.app.engine.models.Offer

object WalletOfferScreen : ScreenDestination<WalletOfferArgs> {
    private const val ROUTE = "whats_included_offer_wallet_screen/{offer}"

    override val name = "whats_included_offer_wallet_screen"

    override val route: String = ROUTE

    override val namedArguments: List<NamedNavArgument>
        get() {
            return listOf(navArgument("offer") { type = OfferNavType })
        }

    override val deepLinks = emptyList<NavDeepLink>()

    override val bottomBarVisibility: k7.d_2 = k7.b_2.c

    /**
     * Casting to Offer? lets a null from fromBundle reach the mandatory-argument error, while a
     * non-Offer value fails the cast.
     */
    override fun parseArguments(navBackStackEntry: Bundle?) =
        WalletOfferArgs((OfferNavType.fromBundle("offer", navBackStackEntry) as Offer?
                ?: throw RuntimeException("'offer' argument is mandatory, but was not present!"))
    )

    @Composable
    override fun ScreenScope<WalletOfferArgs>.Content() {
        val arguments = navArgs
        val offer = arguments.offer
        OfferDetailsRoute(modifier = getModifier(), offer)
    }
}
