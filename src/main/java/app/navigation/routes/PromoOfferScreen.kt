/*
 * Defines the promo offer destination, whose single navArgs argument is a serialized
 * PromoOfferNavArgs. createRoute builds a route by serializing and encoding that object into the
 * ROUTE_PATTERN placeholder. fromBundle turns the bundle entry back into PromoOfferArgs. Content
 * passes those arguments to the offer content composable and registers ContentLambda kind 6 for
 * restarts.
 */
package app.navigation.routes

import android.os.Bundle
import androidx.compose.runtime.Composer
import app.causes.ModuleSetup
import lazyvalue.LazyValue
import listutil.EmptyLists
import listutil.ModuleFactory
import navcore.NamedNavArgument
import navscope.ContentScope
import navspec.NavDirection
import navspec.ScreenTransition
import navspec.SheetTransition
import navtypes.PromoOfferNavArgsType
import offercards.EcommOfferCard
import ralnorel.PromoOfferNavArgs
import routeencoding.RouteEncoder

object PromoOfferScreen : ScreenDestination<PromoOfferArgs> {
    const val ROUTE_PATTERN = "promo_offer_screen/{navArgs}"

    override val route: String get() = ROUTE_PATTERN
    override val name: String get() = "promo_offer_screen"

    override val arguments: List<NamedNavArgument>?
        get() = ModuleFactory.listOf(
            EcommOfferCard.navArgument(
                "navArgs",
                ModuleSetup(27)
            )
        )

    override val backStackPolicy: EmptyLists get() = EmptyLists
    override val transition: ScreenTransition get() = transition_

    /**
     * The prefix must stay equal to ROUTE_PATTERN without its placeholder, and the serializer must
     * match PromoOfferNavArgsType so that fromBundle can read the value back.
     */
    fun createRoute(navArgs: PromoOfferNavArgs): NavDirection {
        return com.google.common.util.concurrent.a_2.s(
            "promo_offer_screen/" + RouteEncoder.encode(PromoOfferNavArgsType.serializer.serialize(navArgs))
        )
    }

    override fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        composer.startRestartGroup(-160783546)
        // Skip when the scope is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val args = (scope.navArgs as LazyValue<*>).value as PromoOfferArgs
            EcommOfferCard.PromoOfferContent(
                scope.navigator(),
                args.navArgs,
                composer, 64
            )
        }

        composer.endRestartGroup()?.updateScope(ContentLambda(changed, 6, this, scope))
    }

    override fun fromBundle(bundle: Bundle?): PromoOfferArgs {

        val navArgs = PromoOfferNavArgsType.get("navArgs", bundle) as PromoOfferNavArgs?
            ?: throw RuntimeException("'navArgs' argument is mandatory, but was not present!")


        val args = PromoOfferArgs(navArgs)

        return args
    }

    /**
     * Set once when the object initializes; the transition getter above reads it at call time, so
     * the declaration order does not matter to callers.
     */
    private val transition_: ScreenTransition = SheetTransition.INSTANCE
}
